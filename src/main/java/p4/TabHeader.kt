package p4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.tv.material3.TabRow
import app.ui.callbacks.ScaffoldLambda
import b0.call

/**
 * The playlist screen's header: an optional title over the tab row, whose tabs are the first
 * commit's compiled tab row (ScaffoldLambda case 3: one tab per entry, chosen when it takes the
 * focus, as on TV). The tab at the given index takes the focus first.
 */
fun e_2.b(modifier: Modifier, index: Int, tabs: List<*>, onSelect: (Any?) -> Unit, title: String?, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        val focus = remember(tabs) { tabs.map { FocusRequester() } }
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        if (title != null) Text(title)
        TabRow(index, modifier) {
            ScaffoldLambda(tabs, focus, index, onSelect, 0, focusManager, context).invoke(this, currentComposer, 0)
            // The tab at the index takes the focus once the row has composed it.
            LaunchedEffect(Unit) { focus[index].requestFocus() }
        }
    }
