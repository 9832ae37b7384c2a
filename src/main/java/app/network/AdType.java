/*
 * Holds an ad type's name, id and order, with enabled and disabled derived from one bit of a mask.
 */
package app.network;

public abstract class AdType {
    public final String name;
    public final int id;
    public final int order;
    public final boolean enabled;
    public final boolean disabled;

    public AdType(String str, int i, int i2, int i3) {
        boolean z = false;
        // Bit value 8 in the last argument disables the type: 8 gives enabled false, 0 gives
        // enabled true.
        if ((i3 & 8) == 0) {
            z = true;
        }
        this.name = str;
        this.id = i;
        this.order = i2;
        this.enabled = z;
        this.disabled = !z;
    }
}
