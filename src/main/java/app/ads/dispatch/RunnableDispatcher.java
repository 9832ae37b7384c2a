/*
 * Packages an h1_2 state and a Function0 as a Runnable. On run it hands both to static method b
 * when index is 0, and to a for any other index.
 */
package app.ads.dispatch;

import com.ogury.ad.internal.h1_2;

import functions.Function0;

public final class RunnableDispatcher implements Runnable {
    public final int index;
    public final h1_2 state;
    /**
     * Passed as is to the h1_2 method; this class never invokes it itself.
     */
    public final Function0 extension;

    public RunnableDispatcher(h1_2 state, Function0 extension, int index) {
        this.index = index;
        this.state = state;
        this.extension = extension;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                h1_2.b(this.state, this.extension);
                break;
            default:
                h1_2.a(this.state, this.extension);
                break;
        }
    }
}
