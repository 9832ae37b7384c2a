package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty, the not-yet-remembered sentinel. */
object Remembered {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set on the layout node being emitted (b0.d_2.U). */
object Updates {
    fun set(setter: Any, composer: Composer, value: Any?) = b0.d_2.U(setter, composer, value)
}
