/*
 * Holds, as a singleton, the fixed placeholder string "<unknown ssid>".
 */
package com.zenvovel.ads;

public final class SsidConstants {

    public static final SsidConstants instance = new SsidConstants();

    public final String getUnknownSsid() {
        return "<unknown ssid>";
    }

    private SsidConstants() {}

}
