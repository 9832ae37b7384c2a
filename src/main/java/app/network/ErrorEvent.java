/*
 * Network failure event names; getValue returns each one's snake_case string, with the dispatcher
 * case carrying a network_failure_ prefix.
 */
package app.network;

public enum ErrorEvent implements EventName {
    REQUEST_JSON_SERIALIZATION_ERROR("request_json_serialization_error"),
    RESPONSE_JSON_SERIALIZATION_ERROR("response_json_serialization_error"),
    RESPONSE_DATA_WRITE_ERROR("response_data_write_error"),
    DISPATCHER_EXCEPTION("network_failure_dispatcher_exception");
    
    public final String value;

    private ErrorEvent(String str) {
        this.value = str;
    }

    @Override // app.network.EventName
    public final String getValue() {
        return this.value;
    }
}
