package L0

import androidx.compose.ui.layout.ContentScale

/** The decompiled code's name for ContentScale. */
typealias U = ContentScale

/** ContentScale's companion; its fields lettered in declaration order (a Crop, b Fit, d FillWidth). */
object o_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.FillWidth
}
