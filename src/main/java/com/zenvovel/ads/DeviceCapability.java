package com.zenvovel.ads;

/**
 * Capabilities, each identified by a numeric id.
 */
public enum DeviceCapability {

    /**
     * Precise geolocation.
     */
    PRECISE_GEOLOCATION(1 << 0),

    /**
     * Scan device characteristics.
     */
    SCAN_DEVICE_CHARACTERISTICS(1 << 1);

    private final int id;

    DeviceCapability(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

}
