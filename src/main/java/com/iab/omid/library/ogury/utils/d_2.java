/*
 * Logging-style helpers that go ahead only when the library-wide a_2.a flag is set and the given
 * message string is non-empty.
 */
package com.iab.omid.library.ogury.utils;

import android.text.TextUtils;

public final class d_2 {
    public static void a(String str, Exception exc) {
        if (com.iab.omid.library.ogury.a_2.a) {
            if (!TextUtils.isEmpty(str)) {
            }
        }
    }

    public static void a(String str) {
        if (com.iab.omid.library.ogury.a_2.a) {
            if (!TextUtils.isEmpty(str)) {
            }
        }
    }
}
