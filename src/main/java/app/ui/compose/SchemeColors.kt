package app.ui.compose

import androidx.compose.material3.ColorScheme

// tv-material3's ColorScheme, the colours lettered in declaration order, packed (here, as the
// letters h and m of Z3 also name Typography's styles).
fun ColorScheme.b(): Long = onPrimary.value.toLong()
fun ColorScheme.c(): Long = primaryContainer.value.toLong()
fun ColorScheme.f(): Long = secondary.value.toLong()
fun ColorScheme.g(): Long = onSecondary.value.toLong()
fun ColorScheme.h(): Long = secondaryContainer.value.toLong()
fun ColorScheme.i(): Long = onSecondaryContainer.value.toLong()
fun ColorScheme.k(): Long = onTertiary.value.toLong()
fun ColorScheme.l(): Long = tertiaryContainer.value.toLong()
fun ColorScheme.n(): Long = background.value.toLong()

