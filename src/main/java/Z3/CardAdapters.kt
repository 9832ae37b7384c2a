package Z3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// tv-material3's Card settings (not served by any registry): each holds its value at rest and while focused.
class CardShape(val shape: Shape, val focused: Shape)
class CardColors(val container: Color)
class CardScale(val scale: Float, val focused: Float)
class CardBorder(val border: c_2, val focused: c_2)
class CardGlow(val glow: W, val focused: W)

/** tv-material3's Glow (elevation colour and elevation, 8 dp here); c = Glow.None. */
class W(val color: Color, val elevation: Dp) {
    constructor(color: Long, defaults: Int) : this(Color(color.toULong()), 8.dp)

    companion object {
        @JvmField val c = W(Color.Transparent, 0.dp)
    }
}

/** tv-material3's Border (stroke, inset, shape); d = Border.None. */
class c_2(val stroke: BorderStroke?) {
    constructor(stroke: BorderStroke, shape: Shape?, defaults: Int) : this(stroke)

    companion object {
        @JvmField val d = c_2(null)
    }
}

/** tv-material3's CardDefaults: a border, b colors, c glow, d scale, e shape; a = its shape. */
object o_2 {
    @JvmField val a: Shape = N.f_2.a(8f)

    fun a(border: c_2, focusedBorder: c_2, composer: Composer, defaults: Int) = CardBorder(border, focusedBorder)
    fun b(containerColor: Long, composer: Composer, changed: Int, defaults: Int) = CardColors(Color(containerColor.toULong()))
    fun c(glow: W, focusedGlow: W, defaults: Int) = CardGlow(glow, focusedGlow)
    fun d(focusedScale: Float, defaults: Int) = CardScale(1f, focusedScale)
    fun e(shape: Shape, focusedShape: Shape, defaults: Int) = CardShape(shape, focusedShape)
}
