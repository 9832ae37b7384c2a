package b6

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import b0.call

/** The decompiled code's name for Compose animation's togetherWith (t) and AnimatedContent (b). */
object a_2 {
    fun t(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** AnimatedContent: the target state, its label and the content (defaults: the rest). */
    @Suppress("UNCHECKED_CAST")
    fun b(
        targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        AnimatedContent(targetState, label = label, content = content as @Composable AnimatedContentScope.(Any?) -> Unit)
    }
}
