package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The decompiled code's names for Alignment's constants, the empty Modifier and Composer.materialize. */
object Alignments {
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object ModifierUtil {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Composer.materialize (o0.a_2.d). */
object ComposedModifiers {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = o0.a_2.d(composer, modifier)
}
