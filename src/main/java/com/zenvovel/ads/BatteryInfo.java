/*
 * Exposes a battery snapshot as plug source, charge level, scale, health and status.
 */
package com.zenvovel.ads;

import com.zenvovel.ads.battery.BatteryHealth;
import com.zenvovel.ads.battery.BatteryPlugged;
import com.zenvovel.ads.battery.BatteryStatus;

/**
 * Battery info.
 */
public interface BatteryInfo {

    BatteryPlugged getPlugged();

    /**
     * Level and scale are boxed Integers, so either may be null.
     */
    Integer getLevel();

    Integer getScale();

    BatteryHealth getHealth();

    BatteryStatus getStatus();

}
