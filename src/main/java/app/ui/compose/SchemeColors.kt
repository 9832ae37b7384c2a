package app.ui.compose

import Z3.O_2

// tv-material3's ColorScheme, the colours lettered in declaration order, packed (here, as the
// letters h and m of Z3 also name Typography's styles).
fun O_2.b(): Long = onPrimary.value.toLong()
fun O_2.c(): Long = primaryContainer.value.toLong()
fun O_2.f(): Long = secondary.value.toLong()
fun O_2.g(): Long = onSecondary.value.toLong()
fun O_2.h(): Long = secondaryContainer.value.toLong()
fun O_2.i(): Long = onSecondaryContainer.value.toLong()
fun O_2.k(): Long = onTertiary.value.toLong()
fun O_2.l(): Long = tertiaryContainer.value.toLong()
fun O_2.n(): Long = background.value.toLong()

