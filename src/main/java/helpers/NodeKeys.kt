package helpers

import androidx.compose.runtime.Composer

/** The decompiled code's name for the outlined write of a layout node's composite key hash. */
object NodeKeys {
    fun updateKeyHash(key: Int, composer: Composer, value: Int, setter: Any) = q1.c_2.F(key, composer, value, setter)
}
