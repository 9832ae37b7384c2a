package Ba

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import b0.call

/** A filter chip's body inside its surface: the leading icon, then the label in the chip's text style. */
class d_2(
    private val label: (Composer, Int) -> Any?, private val style: TextStyle,
    private val leadingIcon: (Composer, Int) -> Any?, private val padding: PaddingValues,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call {
        Row(Modifier.padding(padding), Arrangement.spacedBy(4.dp), Alignment.CenterVertically) {
            leadingIcon(currentComposer, 0)
            ProvideTextStyle(style) { label(currentComposer, 0) }
        }
    }
}
