package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty Modifier. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

/** Composer.materialize (o0.a_2.d). */
object ComposedModifiers {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = o0.a_2.d(composer, modifier)
}

object Alignments {
    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
