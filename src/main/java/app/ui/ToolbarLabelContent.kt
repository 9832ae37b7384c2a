/*
 * Supplies the composable content for a label or a button chosen by variant, and each is wired to
 * a PlayerCloseAction built from the same context and state. Variants 0 to 2 draw a clickable text
 * from one string resource in the label style of the current typography, and variants 1 and 2 also
 * pass Colors.labelColor. Any other variant draws a CacheItem button with
 * ButtonContents.iconContent. Every branch checks the change flags first and may skip.
 */
package app.ui

import android.content.Context
import app.content.ButtonContents
import app.dispatch.Composer
import app.dispatch.MutableState
import app.graphics.Colors
import app.graphics.labelColor
import app.dispatch.isSkipping
import app.modifier.FillModifierHolder
import app.permission.ui.AdWebView
import androidx.compose.material3.Typography
import app.permission.ui.CacheItem
import app.permission.ui.TextStyleTheme
import app.permission.ui.labelStyle
import app.res.AdLoader

/**
 * state is passed to every PlayerCloseAction as MutableState<Any?>. The unchecked cast hands over
 * the same state object, so those actions and this class share it.
 */
class ToolbarLabelContent(
    val context: Context,
    val state: MutableState<Boolean>,
    val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Skips only when changed masked with 0x0B equals 2 and the composer is skipping. For
            // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always
            // redraws.
            0 -> if ((changed and 0x0B) != 2 || !composer.isSkipping()) {
                AdWebView.text(
                    AdLoader.getString(2131886194, composer), 
                    androidx.compose.foundation.a_2.e(FillModifierHolder.empty, false, null, PlayerCloseAction(context, state as MutableState<Any?>, 1), 7), 
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(TextStyleTheme.localTypography) as Typography).labelStyle, composer, 0, 0, 65532
                )
            } else composer.skipToGroupEnd()
            // Works like variant 0 but adds labelColor and uses PlayerCloseAction variant 3;
            // variant 2 differs from this only by passing 5.
            1 -> if ((changed and 0x0B) != 2 || !composer.isSkipping()) {
                AdWebView.text(
                    AdLoader.getString(2131886194, composer), 
                    androidx.compose.foundation.a_2.e(FillModifierHolder.empty, false, null, PlayerCloseAction(context, state as MutableState<Any?>, 3), 7), 
                    Colors.labelColor, 
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(TextStyleTheme.localTypography) as Typography).labelStyle, composer, 384, 0, 65528
                )
            } else composer.skipToGroupEnd()
            2 -> if ((changed and 0x0B) != 2 || !composer.isSkipping()) {
                AdWebView.text(
                    AdLoader.getString(2131886194, composer), 
                    androidx.compose.foundation.a_2.e(FillModifierHolder.empty, false, null, PlayerCloseAction(context, state as MutableState<Any?>, 5), 7), 
                    Colors.labelColor, 
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(TextStyleTheme.localTypography) as Typography).labelStyle, composer, 384, 0, 65528
                )
            } else composer.skipToGroupEnd()
            else -> if ((changed and 0x0B) != 2 || !composer.isSkipping()) {
                CacheItem.button(
                    PlayerCloseAction(context, state as MutableState<Any?>, 6), 
                    null, false, null, null, null, null, null, ButtonContents.iconContent, composer, 805306368, 510
                )
            } else composer.skipToGroupEnd()
        }
    }
}
