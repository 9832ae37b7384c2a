/*
 * Switch table sized from IntEnums.values(6): ordinal 2 maps to case 1 and ordinal 1 to case 2,
 * and every other slot stays 0.
 */
package app.network;

import support.IntEnums;

public abstract class StateSwitchMap {
    public static final int[] $EnumSwitchMapPlacehoder;

    static {
        int[] iArr = new int[IntEnums.values(6).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapPlacehoder = iArr;
    }
}
