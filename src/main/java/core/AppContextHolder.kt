package core

import android.app.Application

/** Holds the application for code that has no context at hand; App.onCreate sets it first. */
object AppContextHolder {
    private lateinit var application: Application

    @JvmStatic
    fun set(app: Application) {
        application = app
    }

    @JvmStatic
    fun get(): Application = application
}
