package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The track rows' vertical alignments. */
object Alignments {
    @JvmField val resolutionRowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val optionRowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

/** The empty Modifier. */
object FillModifierHolder {
    @JvmField val empty: Modifier = Modifier
}

/** Composer.materialize (o0.a_2.d). */
object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = o0.a_2.d(composer, modifier)
}
