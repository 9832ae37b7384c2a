/*
 * Implements a SharedPreferences listener that passes every change straight to
 * PrefsChangeHandler.handleChange.
 */
package com.zenvovel.ads;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // key may be null on some platform versions, for example when preferences are cleared, so
        // handleChange must accept it.
        PrefsChangeHandler.handleChange(prefs, key);
    }

}
