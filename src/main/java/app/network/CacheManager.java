/*
 * Contract for a file cache: init with a Context, then look up, store, size and update entries by
 * name.
 */
package app.network;

import android.content.Context;

public interface CacheManager {
    CacheItem getEntry(String url);

    void store(String filename, String data, boolean subdirectory, CacheCallback callback);

    boolean hasEntry(String filename);

    void init(Context context);

    int sizeOf(CacheItem item);

    void updateEntry(String filename, int increment, boolean add);
}
