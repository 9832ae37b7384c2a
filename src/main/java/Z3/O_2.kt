package Z3

import androidx.compose.material3.ColorScheme

/** The decompiled code's names for tv-material3's ColorScheme getters, packed: o = the card surface colour. */
fun ColorScheme.o(): Long = surfaceVariant.value.toLong()
fun ColorScheme.j(): Long = tertiary.value.toLong()
