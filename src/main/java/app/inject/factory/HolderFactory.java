/*
 * A Provider that hands out one of two objects kept in a DependencyHolder: the network info
 * provider for index 0 and the cache store for any other index. The chosen object is cast, passed
 * to e0_2.i and returned as is, so each call reflects the holder's field at that moment.
 */
package app.inject.factory;

import androidx.recyclerview.widget.e0_2;

import cache.CacheStore;
import holder.DependencyHolder;
import messaging.NetworkInfoProvider;
import provider.Provider;

public final class HolderFactory implements Provider {
    public final int index;
    public final DependencyHolder holder;

    public HolderFactory(int index, DependencyHolder holder) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public Object get() {
        switch(this.index) {
            case 0:
                NetworkInfoProvider networkInfoProvider = (NetworkInfoProvider) this.holder.networkInfoProvider;
                e0_2.i(networkInfoProvider);
                return networkInfoProvider;
            default:
                CacheStore cache = (CacheStore) this.holder.cacheStore;
                e0_2.i(cache);
                return cache;
        }
    }
}
