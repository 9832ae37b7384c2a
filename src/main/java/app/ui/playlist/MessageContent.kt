/*
 * Composable lambda that ignores its variant: every call passes the view model and the text to
 * k0.n, along with d_2.Y applied to the stored flags with bit 0 set.
 */
package app.ui.playlist

import androidx.compose.runtime.Composer
import app.playlist3.CategoryViewModel3
import app.dispatch.d_2
import kotlin.jvm.internal.Lambda
import app.ui.helpers2.k0

class MessageContent(
    @JvmField val content: CategoryViewModel3,
    @JvmField val text: String,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            else -> k0.n(content, text, composer, d_2.Y(changedFlags or 0x1))
        }
    }
}
