/*
 * Forwards background-state changes to an s_2 sink under the key "app_in_background": entering the
 * background calls c with that key, returning calls h.
 */
package app.auth.tasks;

import H8.s_2;
import e8.d_2;

public final class BackgroundStateListener implements d_2 {
    public final s_2 stateSink;

    public BackgroundStateListener(s_2 stateReporter) {
        this.stateSink = stateReporter;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        s_2 stateReporter = this.stateSink;
        if (inBackground) {
            stateReporter.c("app_in_background");
        } else {
            stateReporter.h("app_in_background");
        }
    }
}
