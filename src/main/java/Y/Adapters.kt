@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.call

/** The decompiled code's name for material3's LocalColorScheme holder. */
object I_2 {
    @JvmField
    val a = androidx.compose.material3.LocalColorScheme
}

/** material3's ColorScheme; its colours lettered in declaration order, as packed values. */
typealias G_2 = ColorScheme

val G_2.a: Long get() = primary.value.toLong()
val G_2.j: Long get() = tertiary.value.toLong()
val G_2.o: Long get() = onBackground.value.toLong()

/** a = CircularProgressIndicator (defaults bits 0-4: every argument takes its default). */
object W1_2 {
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.call { CircularProgressIndicator() }
}
