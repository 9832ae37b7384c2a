/*
 * Holds four mutable, nullable slots, all null at first, with value semantics: two instances are
 * equal only when every slot equals its counterpart, and hashing and toString cover the same
 * slots.
 */
package app.ui.screen

class BorderCache {

    var imageBitmap: v0.g_2? = null
    var canvas: v0.c_2? = null
    var canvasDrawScope: x0.b_2? = null
    var borderPath: v0.i_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false
        val s = other
        if (imageBitmap != s.imageBitmap) return false
        if (canvas != s.canvas) return false
        if (canvasDrawScope != s.canvasDrawScope) return false
        if (borderPath != s.borderPath) return false
        return true
    }

    override fun hashCode(): Int {
        // Null slots hash as 0, and the slots fold in by 31 in the same order equals checks them,
        // so equal caches always hash the same.
        var result = imageBitmap?.hashCode() ?: 0
        result = result * 31 + (canvas?.hashCode() ?: 0)
        result = result * 31 + (canvasDrawScope?.hashCode() ?: 0)
        result = result * 31 + (borderPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")"
    }
}
