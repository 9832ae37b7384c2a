/*
 * Switch table over FullscreenModeMap ordinals: ordinal 1 maps to case 1, ordinal 0 to case 2, and
 * others stay 0.
 */
package app.network;

public abstract class SwitchMapHolder {
    public static final int[] $EnumSwitchMapPlacehoder;

    static {
        int[] iArr = new int[FullscreenModeMap.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapPlacehoder = iArr;
    }
}
