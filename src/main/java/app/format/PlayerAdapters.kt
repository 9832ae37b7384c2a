package app.format

import androidx.compose.runtime.Composer

/** The decompiled code's name for the compiler's outlined key-hash update (q1.c_2.F). */
object StringFormatter {
    fun updateKeyHash(key: Int, composer: Composer, value: Int, setter: Any) = q1.c_2.F(key, composer, value, setter)
}
