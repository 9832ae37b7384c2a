package b6

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/** The decompiled code's name for Compose animation's togetherWith (t). */
object a_2 {
    fun t(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
