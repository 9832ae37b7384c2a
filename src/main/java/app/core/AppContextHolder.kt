package app.core

import android.content.Context

/**
 * The application context for code that has none at hand; App sets it at start.
 */
object AppContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun init(ctx: Context) {
        context = ctx.applicationContext ?: ctx
    }

    @JvmStatic
    fun getInstance(): Context = context!!
}
