/*
 * Stores the values for one SeriesButton call so Compose can run it again on recomposition; invoke
 * ignores its own changed argument and passes updateChangedFlags(1) as the button's change mask.
 */
package app.ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.series.SeriesButton

// Recomposes SeriesButton with the captured arguments; the last constructor argument is not stored.
internal class ButtonComposable(
    private val container: Modifier,
    private val containerColor: Int,
    private val color: Int,
    private val Card: Long,
    private val H: Long,
    private val selected: Float,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SeriesButton(container, containerColor, color, Card, H, selected, composer, updateChangedFlags(1))
    }
}
