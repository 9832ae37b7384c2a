package layoutcallbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** Keeps [space] at the measured height, in dp (kind is the compiled form's, unused). */
class SizeCallback(private val density: Density, private val space: MutableState<Any?>, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        space.value = with(density) { size.height.toDp() }
    }
}
