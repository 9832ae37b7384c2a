package b0

import androidx.compose.runtime.MutableIntState

/** The decompiled code's name for the Compose runtime's MutableIntState: h reads, i writes. */
typealias a0_2 = MutableIntState

fun a0_2.h(): Int = intValue
fun a0_2.i(value: Int) {
    intValue = value
}
