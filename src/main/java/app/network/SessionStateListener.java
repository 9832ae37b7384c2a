/*
 * Callbacks for session state changes, readiness and pausing.
 */
package app.network;

public interface SessionStateListener {
    void onStateChanged(int currentState);

    void onReady();

    void onPause();
}
