/*
 * Composable lambda that picks a renderer by variant: 0 and 1 pass the view model to e8.b_2.n, 2
 * and any other value pass it to bb.g_2.e, and every call passes d_2.Y(1) as the last argument.
 */
package app.ui.playlist

import androidx.compose.runtime.Composer
import app.playlist3.ItemDetailViewModel
import app.dispatch.d_2
import kotlin.jvm.internal.Lambda

class ActionButtonContent(
    @JvmField val target: ItemDetailViewModel,
    changed: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> e8.b_2.n(target, composer, d_2.Y(1))
            1 -> e8.b_2.n(target, composer, d_2.Y(1))
            2 -> bb.g_2.e(target, composer, d_2.Y(1))
            else -> bb.g_2.e(target, composer, d_2.Y(1))
        }
    }
}
