package G

import androidx.compose.foundation.layout.PaddingValues

/** The decompiled code's name for foundation-layout's PaddingValues as a scaffold hands them on: d = top, c = bottom (dp). */
typealias Q_2 = PaddingValues

fun Q_2.d(): Float = calculateTopPadding().value
fun Q_2.c(): Float = calculateBottomPadding().value
