/*
 * Process-wide singleton holding a mutable Context reference that callers set and read.
 */
package app.network;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;
}
