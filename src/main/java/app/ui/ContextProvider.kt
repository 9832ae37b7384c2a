/*
 * Returns the stored view for any context and any variant, ignoring the context it receives.
 */
package app.ui

import android.content.Context

class ContextProvider(val view: z3.B_2, val variant: Int) : (Context) -> z3.B_2 {

    override fun invoke(context: Context): z3.B_2 {
        return when (variant) {
            0 -> view
            else -> view
        }
    }
}
