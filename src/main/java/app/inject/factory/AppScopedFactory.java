/*
 * A Provider that builds a new MessagingApiClient on each get call. It combines a context
 * provider, two objects held by a ServiceModule and two objects pulled from scoped providers.
 * Nothing is cached here.
 */
package app.inject.factory;

import android.app.Application;

import clock.WallClock;
import core.AppHandle;
import messaging.MessagingApiClient;
import messaging.SecurityInstaller;
import modules.ServiceModule;
import provider.Provider;
import scope.ScopedProvider;
import supply.ValueProvider;

public final class AppScopedFactory implements Provider {
    public final ScopedProvider applicationProvider;
    public final ScopedProvider storeProvider;
    public final ValueProvider contextProvider;
    public final ServiceModule module;

    public AppScopedFactory(ServiceModule module, ValueProvider contextProvider, ScopedProvider applicationProvider, ScopedProvider storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The context provider is passed unresolved, while the application and store providers are
        // resolved at this call. Module fields are cast, so a wrong type throws ClassCastException
        // here.
        return new MessagingApiClient(
            this.contextProvider,
            ((AppHandle) this.module.appHandle),
            (Application) this.applicationProvider.get(),
            (WallClock) this.module.clock,
            (SecurityInstaller) this.storeProvider.get());
    }
}
