package androidx.room

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import b0.call

/**
 * The decompiled code's name for a merged helper class; d = material3's CircularProgressIndicator
 * in the colour given (defaults bits 1-4: the other arguments take their defaults), the update
 * screen's busy slot.
 */
object h_2 {
    fun d(color: Long, arg1: Int, arg2: Float, arg3: Float, arg4: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.call { CircularProgressIndicator(color = Color(color.toULong())) }
}
