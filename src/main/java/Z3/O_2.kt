package Z3

import androidx.compose.material3.ColorScheme

/** The decompiled code's name for tv-material3's ColorScheme; o = the card surface colour, packed. */
typealias O_2 = ColorScheme

fun O_2.o(): Long = surfaceVariant.value.toLong()
fun O_2.j(): Long = tertiary.value.toLong()
