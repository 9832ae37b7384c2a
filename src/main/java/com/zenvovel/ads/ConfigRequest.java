package com.zenvovel.ads;

/**
 * Configuration request body.
 */
public final class ConfigRequest extends SessionPayload {
}
