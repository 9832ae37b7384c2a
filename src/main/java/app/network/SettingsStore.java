/*
 * Holds one SharedPreferences instance, set once at construction and exposed as a final field.
 */
package app.network;

import android.content.SharedPreferences;

public final class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
