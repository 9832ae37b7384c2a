/*
 * A Gson-serialized value object holding three location permission flags. Each flag maps to a JSON
 * key of the same name, and equality, hashing and toString all cover the three flags.
 */
package com.zenvovel.ads;

import com.google.gson.annotations.SerializedName;

public final class Capabilities {

    @SerializedName("backgroundLocation")
    private final boolean backgroundLocation;

    @SerializedName("coarseLocation")
    private final boolean coarseLocation;

    @SerializedName("gpsLocation")
    private final boolean gpsLocation;

    public Capabilities(boolean backgroundLocation, boolean coarseLocation, boolean gpsLocation) {
        this.backgroundLocation = backgroundLocation;
        this.coarseLocation = coarseLocation;
        this.gpsLocation = gpsLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof returns false for null, so equals(null) returns false without throwing.
        if (!(other instanceof Capabilities)) return false;
        Capabilities capabilities = (Capabilities) other;
        if (backgroundLocation != capabilities.backgroundLocation) return false;
        if (coarseLocation != capabilities.coarseLocation) return false;
        return gpsLocation == capabilities.gpsLocation;
    }

    @Override
    public int hashCode() {
        // Folds the flags in field order with a multiplier of 31. All true gives (1*31+1)*31+1 =
        // 993, and only backgroundLocation true gives 961, so different flag sets hash
        // differently.
        return ((((backgroundLocation ? 1 : 0) * 31) + (coarseLocation ? 1 : 0)) * 31) + (gpsLocation ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Capabilities(backgroundLocation=" + backgroundLocation + ", coarseLocation=" + coarseLocation + ", gpsLocation=" + gpsLocation + ')';
    }
}
