/*
 * Sets two window colors and returns a WindowDisposeResult. Both branches do the same color work:
 * the navigation bar color comes from v0.u_2.b with 0.25f, and the status bar color comes from
 * v0.u_2.j. Each color is passed through v0.M_2.H before it reaches the Window setter. The
 * branches differ only in the number given to WindowDisposeResult: 1 for caseIndex 0 and 3 for any
 * other value.
 */
package app.compose.playlist

import android.view.Window
import common.WindowDisposeResult
import kotlin.jvm.internal.Lambda

/**
 * Effect that tints the navigation bar and clears the status bar color of [window].
 */
class DisposableWindowEffect(
    @JvmField val window: Window,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<app.dispatch.E_2, Any?> {
    /**
     * The scope argument is never read, and every branch acts only on window.
     */
    override fun invoke(disposableEffectScope: app.dispatch.E_2): Any? {
        when (caseIndex) {
            0 -> {
                val navigationBarColor = v0.M_2.H(v0.u_2.b(v0.u_2.b, 0.25f))
                window.setNavigationBarColor(navigationBarColor)
                window.setStatusBarColor(
                    v0.M_2.H(v0.u_2.j),
                )
                return WindowDisposeResult(1)
            }
            else -> {
                val navigationBarColor = v0.M_2.H(v0.u_2.b(v0.u_2.b, 0.25f))
                window.setNavigationBarColor(navigationBarColor)
                window.setStatusBarColor(
                    v0.M_2.H(v0.u_2.j),
                )
                return WindowDisposeResult(3)
            }
        }
    }
}
