package B

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The decompiled code's name for compiler-outlined modifier pieces: C = RowScope.weight, D = fillMaxWidth. */
object n_2 {
    fun C(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    fun D(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
