/*
 * Single event whose getValue always returns imptracker_failure.
 */
package app.network;

public enum ImpressionTrackerError implements EventName {
    IMPRESSION_TRACKER_FAILURE;

    @Override // app.network.EventName
    public final String getValue() {
        return "imptracker_failure";
    }
}
