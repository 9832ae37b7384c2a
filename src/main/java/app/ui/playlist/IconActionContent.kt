/*
 * Composable lambda that picks a renderer by variant: 0 and 1 pass the view model to p4.e_2.m, 2
 * and any other value pass it to e0_2.e, and every call passes d_2.Y(1) as the last argument.
 */
package app.ui.playlist

import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.e0_2
import app.playlist3.CategoryViewModel3
import app.dispatch.d_2
import kotlin.jvm.internal.Lambda

class IconActionContent(
    @JvmField val target: CategoryViewModel3,
    changed: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> p4.e_2.m(target, composer, d_2.Y(1))
            1 -> p4.e_2.m(target, composer, d_2.Y(1))
            2 -> e0_2.e(target, composer, d_2.Y(1))
            else -> e0_2.e(target, composer, d_2.Y(1))
        }
    }
}
