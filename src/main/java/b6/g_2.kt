package b6

import dagger.internal.Preconditions

/** The decompiled component code's name for Dagger's Preconditions. */
object g_2 {
    @JvmStatic
    fun <T : Any> f(value: T?): T = Preconditions.checkNotNullFromProvides(value)
}
