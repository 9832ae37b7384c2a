package L0

import androidx.compose.ui.layout.ContentScale

/** The decompiled code's name for ContentScale; o_2.d = FillWidth. */
typealias U = ContentScale

object o_2 {
    @JvmField val d: ContentScale = ContentScale.FillWidth
}
