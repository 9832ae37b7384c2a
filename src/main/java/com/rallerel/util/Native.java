/*
 * Declares two hashing methods whose bodies are native code reached through JNI, plus a shared
 * static string field.
 */
package com.rallerel.util;

import android.content.Context;

public final class Native {
    public static String hashValue = "";
    public static final Native$Companion Companion = new Native$Companion();

    public final native void getHash2(Context context, String value);

    public final native String generateHash(Context context, String input, boolean firstFlag, boolean secondFlag);
}
