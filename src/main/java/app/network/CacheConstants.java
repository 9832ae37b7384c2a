/*
 * Cache lifetime of seven days in seconds, which is 604800.
 */
package app.network;

import java.util.concurrent.TimeUnit;

public interface CacheConstants {
    int CACHE_TTL_SECONDS = (int) TimeUnit.DAYS.toSeconds(7);
}
