package app.ui.actions

import android.content.Context
import android.content.ContextWrapper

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
            0 -> return I5.a_2.k(this.context)
            1 -> {
                var context = this.context
                // The context is unwrapped layer by layer until a d.o_2 is found; a chain of
                // wrappers without one ends in the exception below.
                while (context is ContextWrapper) {
                    if (context is d.o_2) {
                        val activity = context as d.o_2
                        Fa.c0_2.z(activity, Fa.c0_2.c().build())
                        return unit
                    }
                    context = context.baseContext
                }
                throw IllegalStateException("Picture in picture should be called in the context of an Activity")
            }
            2 -> {
                val activity = androidx.room.h_2.p(this.context)
                // Orientation 0 is landscape in the Android constants; nothing happens when no
                // activity is found.
                activity?.setRequestedOrientation(0)
                return unit
            }
            12 -> {
                val result = gb.z_2.a.value
                gb.z_2.d(this.context, result as String)
                return unit
            }
            13 -> {
                val value = gb.z_2.b.value
                gb.z_2.a(this.context, value as String)
                return unit
            }
            else -> {
                gb.z_2.c(this.context)
                return unit
            }
        }
    }
}
