@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Y

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import b0.call

/** The decompiled code's name for material3's SliderState. */
typealias H2_2 = SliderState

/** f = the colour scheme's secondary colour. */
val G_2.f: Long get() = secondary.value.toLong()

/** material3's SliderDefaults: a = the object, d = colors(activeTrackColor, inactiveTrackColor). */
object w2_2 {
    @JvmField val a: SliderDefaults = SliderDefaults

    fun d(activeTrackColor: Long, inactiveTrackColor: Long, composer: Composer, defaults: Int): SliderColors = composer.call {
        SliderDefaults.colors(activeTrackColor = Color(activeTrackColor.toULong()), inactiveTrackColor = Color(inactiveTrackColor.toULong()))
    }
}

/** SliderDefaults.Track(state, modifier, enabled, colors, drawStopIndicator, drawTickMark, thumbTrackGapSize, trackInsideCornerSize). */
fun SliderDefaults.b(
    state: SliderState, modifier: Modifier, enabled: Boolean, colors: SliderColors, drawStopIndicator: Any?, drawTickMark: Any?,
    thumbTrackGapSize: Float, trackInsideCornerSize: Float, composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    Track(state, modifier, enabled, colors, thumbTrackGapSize = thumbTrackGapSize.dp, trackInsideCornerSize = trackInsideCornerSize.dp)
}
