package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The decompiled code's names for Alignment's constants, the empty Modifier and Composer.materialize. */
object Alignments {
    @JvmField val TOP_START = Alignment.TopStart
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ModifierUtil {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
