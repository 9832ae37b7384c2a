package p4

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import app.category.ContentCategory
import b0.call

/**
 * The playlist screen's header: an optional title over a row of the tabs. As on a TV tab row, a
 * tab is chosen when it takes the focus (or is clicked), and the tab at the given index takes the
 * focus first.
 */
@Suppress("UNCHECKED_CAST")
fun e_2.b(modifier: Modifier, index: Int, tabs: List<*>, onSelect: (Any?) -> Unit, title: String?, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        val focus = remember { FocusRequester() }
        if (title != null) Text(title)
        TabRow(index, modifier) {
            tabs.forEachIndexed { position, tab ->
                val category = tab as ContentCategory
                Tab(
                    position == index, { onSelect(position) },
                    (if (position == index) Modifier.focusRequester(focus) else Modifier)
                        .onFocusChanged { if (it.isFocused) onSelect(position) },
                ) { Text(category.titleRes?.let { stringResource(it) } ?: category.name) }
                // The tab at the index takes the focus once the row has composed it.
                if (position == index) LaunchedEffect(Unit) { focus.requestFocus() }
            }
        }
    }
