/*
 * Lookup table from an IntEnums ordinal to a switch case number: ordinals 0, 1 and 2 map to cases
 * 1, 2 and 3, and any further slots stay 0.
 */
package app.network;

import support.IntEnums;

public abstract class LockSwitchMap {
    public static final int[] $EnumSwitchMapPlacehoder;

    static {
        int[] iArr = new int[IntEnums.values(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapPlacehoder = iArr;
    }
}
