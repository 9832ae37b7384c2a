package o0

import androidx.compose.ui.Alignment

/** b_2.e = Alignment.Center, i = BottomEnd (Alignment's companion fields lettered in declaration order). */
val b_2.e: Alignment get() = Alignment.Center
val b_2.i: Alignment get() = Alignment.BottomEnd
