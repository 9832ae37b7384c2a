/*
 * Two navigation outcomes exposed as EventName strings, navigation_success and navigation_failure.
 */
package app.network;

public enum NavigationResult implements EventName {
    SUCCESS("navigation_success"),
    FAILURE("navigation_failure");
    
    public final String value;

    private NavigationResult(String str) {
        this.value = str;
    }

    @Override // app.network.EventName
    public final String getValue() {
        return this.value;
    }
}
