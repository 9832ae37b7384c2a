/*
 * A Provider of FileStore objects, each tied to the Application from the given provider and to one
 * fixed file name chosen by index. Every get call resolves the Application again and builds a new
 * FileStore.
 */
package app.inject.factory;

import android.app.Application;

import messaging.FileStore;

import provider.Provider;

import storage.StorageModule;

import supply.ValueProvider;

public final class CacheFileFactory implements Provider {
    public final int index;
    public final StorageModule module;
    public final ValueProvider applicationProvider;

    public CacheFileFactory(StorageModule module, ValueProvider applicationProvider, int index) {
        this.index = index;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application app;
        // Index 0 yields the eligible-campaigns cache file and 1 the impressions store; any other
        // value yields the rate-limit store file.
        switch(this.index) {
            case 0:
                app = (Application) this.applicationProvider.get();
                // The module plays no part in the store; this call only throws
                // NullPointerException if it is null, after the Application has already been
                // fetched.
                this.module.getClass();
                return new FileStore(app, "fiam_eligible_campaigns_cache_file");
            case 1:
                app = (Application) this.applicationProvider.get();
                this.module.getClass();
                return new FileStore(app, "fiam_impressions_store_file");
            default:
                app = (Application) this.applicationProvider.get();
                this.module.getClass();
                return new FileStore(app, "rate_limit_store_file");
        }
    }
}
