package B

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The decompiled code's name for compiler-outlined modifier pieces: C = RowScope.weight, D = fillMaxWidth. */
object n_2 {
    /** n = remember { MutableInteractionSource() }: a new source, stored in the slot the caller read. */
    fun n(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }
    fun C(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    fun D(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
