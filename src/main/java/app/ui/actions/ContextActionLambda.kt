/*
 * Runs one window-related action on the stored Context, chosen by kind, and always returns Unit if
 * it does not throw.
 */
package app.ui.actions

import android.content.Context
import android.content.ContextWrapper
import app.common.findActivity
import app.ui.WindowApi

/**
 * Kind 1 enters picture-in-picture, kind 2 turns the activity to landscape. Kinds 0, 12, 13 and
 * the rest are in ContextActionLambdaPending.kt, out of the build.
 */
class ContextActionLambda(context: Context, kind: Int) : Function0<Any?> {
    val kind: Int
    val context: Context

    init {
        this.kind = kind
        this.context = context
    }

    override operator fun invoke(): Any? {
        val unit = Unit
        when (this.kind) {
            1 -> {
                var context = this.context
                // Unwraps the Context through baseContext until a d.o_2 turns up; if the chain
                // ends at a non-wrapper first, the exception below is thrown.
                while (context is ContextWrapper) {
                    if (context is d.o_2) {
                        val activity = context as d.o_2
                        WindowApi.enterPipMode(activity, WindowApi.newPipParamsBuilder().build())
                        return unit
                    }
                    context = context.baseContext
                }
                throw IllegalStateException("Picture in picture should be called in the context of an Activity")
            }
            2 -> {
                val activity = this.context.findActivity()
                // 0 is the landscape orientation constant; a Context with no reachable activity
                // makes this a no-op.
                activity?.setRequestedOrientation(0)
                return unit
            }
        }
        // Any other kind does nothing.
        return unit
    }
}
