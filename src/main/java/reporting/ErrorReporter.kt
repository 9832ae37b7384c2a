package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports caught errors and, once initialized, uncaught ones to the crash reporter. */
class ErrorReporter private constructor() {
    fun initialize() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            report(error)
            previous?.uncaughtException(thread, error)
        }
    }

    fun report(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}
