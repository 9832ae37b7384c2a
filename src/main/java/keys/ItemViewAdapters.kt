package keys

import androidx.compose.runtime.Composer

/** The compiler's outlined key-hash update of a node (q1.c_2.F). */
object KeyHashUpdater {
    fun apply(key: Int, composer: Composer, value: Int, setter: Any) = q1.c_2.F(key, composer, value, setter)
}
