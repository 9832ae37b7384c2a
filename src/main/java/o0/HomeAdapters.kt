package o0

import androidx.compose.ui.Alignment

/** Alignment's horizontal and vertical types; b_2.o = Alignment.End (the fields lettered in declaration order). */
typealias g_2 = Alignment.Horizontal
typealias h_2 = Alignment.Vertical

val b_2.o: Alignment.Horizontal get() = Alignment.End
