package recompose

import androidx.compose.runtime.Composer


/** A restart by kind: 2 composes the "No wifi" panel again. */
class RecomposeLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.ui.panels.A_2.b(b0.d_2.Y(1), composer)
}
