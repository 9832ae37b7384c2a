package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer

/** The decompiled code's name for foundation-layout's Arrangement.Start. */
object Arrangements {
    @JvmField val defaultHorizontal: Arrangement.Horizontal = Arrangement.Start
}

/** The Row measure policy (G.W.a). */
object RowMeasure {
    fun measurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.W.a(horizontal, vertical, composer, changed)
}

/** Spacer(modifier) (G.c_2.a). */
object Spacer {
    fun place(composer: Composer, modifier: Modifier) = G.c_2.a(composer, modifier)
}
