package app.magma.startup

import android.content.Context

abstract class AppDataStore {
    companion object {
        /**
         * One delegate per process, so every Context reaches the same "magma" store.
         */
        private val Context.dataStore by L7.a_2.J("magma", null, 14)

        @JvmStatic
        fun getDataStore(context: Context) = context.dataStore
    }
}
