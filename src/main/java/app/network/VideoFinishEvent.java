/*
 * Video finish outcomes exposed as EventName strings, video_finish_success and
 * video_finish_failure.
 */
package app.network;

public enum VideoFinishEvent implements EventName {
    FINISH_SUCCESS("video_finish_success"),
    FINISH_FAILURE("video_finish_failure");
    
    public final String value;

    private VideoFinishEvent(String str) {
        this.value = str;
    }

    @Override // app.network.EventName
    public final String getValue() {
        return this.value;
    }
}
