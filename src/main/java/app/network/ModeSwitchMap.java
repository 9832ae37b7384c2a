/*
 * Switch table sized from IntEnums.values(3) that maps ordinal 0 to case 1, 1 to case 2 and 2 to
 * case 3, leaving remaining entries at 0.
 */
package app.network;

import support.IntEnums;

public abstract class ModeSwitchMap {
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
