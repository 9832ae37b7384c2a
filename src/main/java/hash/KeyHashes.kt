package hash

import androidx.compose.runtime.Composer

/** The compound key hash's set on the emitted node (q1.c_2.F). */
object KeyHashes {
    fun apply(key: Int, composer: Composer, value: Int, setter: Any) = q1.c_2.F(key, composer, value, setter)
}
