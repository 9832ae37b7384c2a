/*
 * Back-press callback that acts by mode: mode 0 pops a NavController's back stack, mode 1 drives a
 * b0_2 target, and any other mode hands the callback itself to a stored lambda.
 */
package app.navigation2

import activity.BackPressedCallback
import androidx.fragment.app.b0_2

class BackPressCallback private constructor(
    private val mode: Int,
    private val target: Any,
    enabled: Boolean
) : BackPressedCallback(enabled) {

    constructor(target: Any, mode: Int) : this(mode, target, false)

    /**
     * The lambda form always uses mode 2 and starts enabled, while the target-and-mode form starts
     * disabled.
     */
    constructor(onBackPressed: (BackPressCallback) -> Unit) : this(2, onBackPressed, true)

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (mode) {
            0 -> (target as NavController).popBackStack()

            1 -> {

                val boolean = target as b0_2

                boolean.x(true)
                if (boolean.h.a) boolean.L()
                else boolean.g.c()
            }

            else -> (target as (BackPressCallback) -> Unit)(this)
        }
    }
}
