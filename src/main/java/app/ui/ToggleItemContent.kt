/*
 * Wraps the stored toggle item arguments as a composable lambda and forwards them to
 * ItemComponents.toggleItem. It ignores the incoming changed flags and instead passes a fixed
 * value through ComposeUtilsKt.updateChangedFlags.
 */
package app.ui

import app.dispatch.ComposeUtilsKt
import app.dispatch.Composer
import app.items.ItemComponents
import app.model.MediaItem

class ToggleItemContent(
    val state: MediaItem,
    val flags: Int,
    val label: String,
    val enabled: Boolean,
    val checked: Boolean,
    val onChange: (Boolean) -> Unit,
    val onClick: () -> Unit,
    val shape: ToggleItemOptions,
    changed: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(p1: Composer, p2: Int): Unit {
        ItemComponents.toggleItem(
            state, flags, label, enabled, checked, onChange, onClick, shape,
            p1, ComposeUtilsKt.updateChangedFlags(0x6000009)
        )
    }
}
