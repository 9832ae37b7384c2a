/*
 * Describes network state as a type, availability and connectivity.
 */
package com.zenvovel.ads;

import com.zenvovel.ads.network.models.NetworkType;

/**
 * Network info.
 */
public interface NetworkInfo2 {

    NetworkType getType();

    /**
     * Both flags are boxed Booleans, so a caller must handle null.
     */
    Boolean isAvailable();

    Boolean isConnected();

}
