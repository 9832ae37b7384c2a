/*
 * Wraps one SharedPreferences instance, fixed at construction, for callers to read and write.
 */
package app.network;

import android.content.SharedPreferences;

public final class PreferencesWrapper {
    public final SharedPreferences prefs;

    public PreferencesWrapper(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
