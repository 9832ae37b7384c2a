package b0

import androidx.compose.runtime.MutableLongState

/** The decompiled code's name for the Compose runtime's MutableLongState: h reads, i writes. */
typealias b0_2 = MutableLongState

fun b0_2.h(): Long = longValue
fun b0_2.i(value: Long) {
    longValue = value
}
