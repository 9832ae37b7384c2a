/*
 * Serves as a singleton that wraps the current MediationRegistry entries in a new JsonUtils on
 * each call.
 */
package com.zenvovel.ads;

public final class MediationProvider {

    public static final MediationProvider instance = new MediationProvider();

    public final JsonUtils createMediation() {
        return new JsonUtils(MediationRegistry.instance.getEntries());
    }

    private MediationProvider() {}

}
