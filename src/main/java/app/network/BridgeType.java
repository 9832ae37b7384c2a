/*
 * Names three bridge kinds; toString returns the lowercase string each one carries.
 */
package app.network;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");
    
    public final String value;

    private BridgeType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
