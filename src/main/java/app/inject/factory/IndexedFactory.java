/*
 * A Provider that reads from a ServiceModule by index. Index 0 returns the module's app handle,
 * and 1 returns its installation service after passing it to e0_2.i. Any other value returns a new
 * AppInfo around the app handle, the only case that creates an object per call.
 */
package app.inject.factory;

import androidx.recyclerview.widget.e0_2;

import core.AppHandle;
import identity.InstallationService;
import messaging.AppInfo;
import modules.ServiceModule;
import provider.Provider;

public final class IndexedFactory implements Provider {
    public final ServiceModule module;
    public final int index;

    public IndexedFactory(ServiceModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        switch(this.index) {
            case 0:
                return (AppHandle) this.module.appHandle;
            case 1:
                InstallationService cacheFileName = (InstallationService)this.module.installations;
                e0_2.i(cacheFileName);
                return cacheFileName;
            default:
                return new AppInfo((AppHandle) this.module.appHandle);
        }
    }
}
