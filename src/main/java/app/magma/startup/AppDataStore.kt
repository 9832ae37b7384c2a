package app.magma.startup

import android.content.Context

abstract class AppDataStore {
    companion object {
        /**
         * One delegate per process, so every Context reaches the same "magma" store.
         */
        private val Context.dataStore by androidx.datastore.preferences.preferencesDataStore("magma")

        @JvmStatic
        fun getDataStore2(context: Context) = context.dataStore
    }
}
