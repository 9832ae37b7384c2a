/*
 * On each draw, passes color (unless v0.u_2.c matches it to v0.u_2.k) and borderPath with
 * strokeWidth (when set) to drawing helpers, then calls scope.a(). When shape is the value in
 * v0.M_2.a, it calls the q1.c_2 helpers directly. For any other shape it draws through an outline
 * object that is reused while the drawn size, layout direction and shape stay the same, and
 * rebuilt otherwise. z() clears that stored outline and its three keys.
 */
package app.ui.screen

import kotlin.jvm.internal.Ref

class BorderDrawNode : o0.p_2(), N0.o_2, N0.g0_2 {

    var color: Long = 0L
    var borderPath: v0.p_2? = null
    var strokeWidth: Float = 0f
    var shape: v0.S_2? = null
    var cachedSize: Long = 0L
    var cachedLayoutDirection: i1.l_2? = null
    var cachedImage: v0.K_2? = null
    var cachedShape: v0.S_2? = null

    override fun L() {
    }

    override fun a(scope: N0.H_2) {
        val s = shape
        if (s === v0.M_2.a) {
            if (!v0.u_2.c(color, v0.u_2.k)) {
                q1.c_2.m(scope, color, 0L, 0L, 0.0f, 126)
            }
            val path = borderPath
            if (path != null) {
                q1.c_2.l(scope, path, 0L, 0L, strokeWidth, null, null, 118)
            }
        } else {
            // Other shapes: reuse the cached outline while size, layout direction and shape are unchanged
            val outlineHolder = Ref.ObjectRef<v0.K_2?>()
            val canvasImage = scope.a
            // A hit needs all three keys to match those saved by the previous draw, and only then
            // is cachedImage read.
            if (u0.f_2.a(canvasImage.b.u(), cachedSize) && scope.layoutDirection == cachedLayoutDirection && cachedShape == shape) {
                val cached = cachedImage!!
                outlineHolder.element = cached
            } else {
                N0.f_2.s(this, DispatchLambda(outlineHolder, this, scope, 0))
            }
            // The outline and its keys are saved after either branch, so the next draw compares
            // against this one; the !! below requires the rebuild to have filled the holder.
            cachedImage = outlineHolder.element
            cachedSize = canvasImage.b.u()
            cachedLayoutDirection = scope.layoutDirection
            cachedShape = shape
            val outline = outlineHolder.element!!

            if (!v0.u_2.c(color, v0.u_2.k)) {
                v0.M_2.p(scope, outline, color)
            }
            val path2 = borderPath
            if (path2 != null) {
                v0.M_2.o(scope, outline, path2, strokeWidth, null, 56)
            }
        }
        scope.a()
    }

    override fun z() {
        // Packed size with both halves NaN, so the next draw recomputes the outline
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedImage = null
        cachedShape = null
        N0.f_2.n(this)
    }
}
