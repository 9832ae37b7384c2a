@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

/** The decompiled code's name for BlendModeColorFilter(colour, blend mode, platform filter). */
fun l_2(color: Long, blendMode: Int, platformFilter: Any): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))

/** The platform BlendModeColorFilter (API 29 and up); a.a(colour, blend mode). */
object n_2 {
    @JvmField val a = this
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(M_2.H(color), BlendMode(blendMode).toAndroidBlendMode())
}

/** A blend mode's PorterDuff mode (M_2.K). */
fun porterDuffMode(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
