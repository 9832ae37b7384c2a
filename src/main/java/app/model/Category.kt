package app.model

import app.options.DisplayMode
import app.options.ShuffleMode

data class Category(
    val id: Int,
    val name: String,
    val type: DisplayMode = DisplayMode.NORMAL,
    val shuffle: ShuffleMode = ShuffleMode.NO
) {
    /**
     * The category with id 0 is treated as the root.
     */
    fun isRootCategory(): Boolean = id == 0
}
