package o0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The decompiled code's name for Compose UI's Modifier; i = then. */
typealias q_2 = Modifier

fun q_2.i(other: Modifier): Modifier = then(other)

/** Modifier.Companion: a = the empty Modifier. */
object n_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** Alignment.Companion, its fields lettered in declaration order. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** d = Composer.materialize. */
object a_2 {
    fun d(composer: Composer, modifier: Modifier?): Modifier = composer.materialize(modifier ?: Modifier)
}
