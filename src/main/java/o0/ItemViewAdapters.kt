package o0

import androidx.compose.ui.Alignment

/** Alignment.TopEnd, by the decompiled code's letter. */
val b_2.c: Alignment get() = Alignment.TopEnd
