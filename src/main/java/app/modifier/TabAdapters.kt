package app.modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier's companion). */
object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
