package b6

/** The decompiled component code's name for Dagger's Preconditions.checkNotNullFromProvides. */
object g_2 {
    @JvmStatic
    fun <T : Any> f(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
