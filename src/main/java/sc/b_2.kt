package sc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.animatedSpinner
import b0.call

/** The loading view: app.category.animatedSpinner in a 48 dp box at the centre (defaults bit 0: the theme's colour). */
object b_2 {
    fun c(color: Long, composer: Composer, changed: Int, defaults: Int) = composer.call {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(Modifier.size(48.dp), propagateMinConstraints = true) {
                animatedSpinner(color, 2, 20f, 60f, 1000, currentComposer, 0, defaults and 1)
            }
        }
    }
}
