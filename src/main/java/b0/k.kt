package b0

import androidx.compose.runtime.Composer

/** The decompiled code's name for Composer.Companion; a = Empty, the not-yet-remembered sentinel. */
object k {
    @JvmField
    val a: Any = Composer.Empty
}
