/*
 * User interaction event kinds; toString returns each one's string, click or invitationAccept.
 */
package app.network;

public enum UiEventType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");
    
    public final String value;

    private UiEventType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
