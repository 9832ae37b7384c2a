/*
 * Draws the navigation host for a controller, either directly or inside a full-size wrapper. The
 * public constructor creates the wrapper kind. When composed, the wrapper passes a kind-0 instance
 * over the same controller as its inner content, and that instance draws AppNavHost.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import B3.J_2
import Z3.Q_2
import Z3.l0_2
import Z3.w0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.host.AppNavHost

/** Kinds 0 and 1 draw the navigation host for [navController]; the default kind wraps it in a full-size surface. */
class FillContentLambda private constructor(
    private val kind: Int,
    private val navController: J_2,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2 falls into the else branch, which is the only branch that builds the wrapper.
     */
    constructor(navController: J_2) : this(2, navController)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AppNavHost(navController, composer, updateChangedFlags(9))
            1 -> AppNavHost(navController, composer, updateChangedFlags(9))
            else -> {
                // This is the usual Compose skip check. When the changed flags allow it and the
                // composer is skipping, the whole group is skipped and the previous output stays.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    w0_2.b(
                        Modifier.fillMaxSize(),
                        l0_2.a(composer.consume(Q_2.a).background, 0L, composer, 0, 2),
                        j0.b_2.b(-2127207700, composer, FillContentLambda(0, navController)),
                        composer,
                        1572870,
                        54,
                    )
                }
            }
        }
    }
}
