package app.auth.tasks;

import android.os.Handler;
import android.os.Looper;

import e8.b_2;

public final class MainHandlerHolder {
    public final Handler handler;

    /**
     * Both branches bind to the main looper, so either handler runs its messages on the main
     * thread.
     */
    public MainHandlerHolder(int kind) {
        // Kind 1 creates the main-thread handler through the factory; any other kind uses a plain one.
        switch (kind) {
            case 1:
                this.handler = b_2.B(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }
}
