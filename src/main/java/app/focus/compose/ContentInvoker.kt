/*
 * Composable lambda that draws ItemCard with the card data, flags, callbacks, modifier, colours
 * and shape captured at construction, passing the caller's composer through so the card joins the
 * current composition.
 */
package app.focus.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.ItemCard

class ContentInvoker(
    val config: ItemCardData,
    val isEnabled: Boolean,
    val onValueChange: () -> Unit,
    val modifier: Modifier,
    val content: () -> Unit,
    val isActive: Boolean,
    val colors: ItemCardColors,
    val shape: j0.a_2,
    changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, inputEvent: Int) {
        // The flags argument given to ItemCard comes from a fixed constant through b0.d_2.Y, not
        // from the inputEvent parameter.
        val inputEvent2 = b0.d_2.Y(100663305)
        return ItemCard(
            config,
            isEnabled,
            onValueChange,
            modifier,
            content,
            isActive,
            colors,
            shape,
            composer,
            inputEvent2
        )
    }
}
