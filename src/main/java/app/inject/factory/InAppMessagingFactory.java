/*
 * A Provider that wires up a new MetricsLogger on each get call. It reads the app handle from the
 * component's module and builds a transport from the client instance, then wraps that transport in
 * a TransportLogger. It also resolves the analytics bridge, installation service, listener manager
 * and executor from their providers, and passes all of them, with a fresh WallClock, to the
 * MetricsLogger constructor.
 */
package app.inject.factory;

import analytics.AnalyticsBridge;

import clock.WallClock;

import core.AppHandle;

import datatransport.Encoding;
import datatransport.TransportFactory;

import identity.InstallationService;

import java.util.concurrent.Executor;

import app.ui2.ComponentProvider;

import logging.TransportLogger;

import messaging.ListenerManager;
import messaging.MessagingCallback;
import messaging.MetricsLogger;

import provider.InstanceFactory;
import provider.Provider;

import runtime.TransportFactoryImpl;

import scope.ScopedProvider;

import transport.Transport;

public final class InAppMessagingFactory implements Provider {
    public final IndexedFactory component;
    public final IndexedFactory schedulerProvider;
    public final InstanceFactory clientProvider;
    public final ScopedProvider contextProvider;
    public final ScopedProvider storeProvider;
    public final ScopedProvider executorProvider;

    public InAppMessagingFactory(
        IndexedFactory component,
        InstanceFactory clientProvider,
        ScopedProvider contextProvider,
        IndexedFactory schedulerProvider,
        ComponentProvider componentProvider,
        ScopedProvider storeProvider,
        ScopedProvider executorProvider) {
        this.component = component;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Only the component's module is read, not its get, so the module's appHandle must be an
        // AppHandle.
        AppHandle displayConfig = (AppHandle)this.component.module.appHandle;
        // Reads the factory's stored instance directly instead of calling get; the cast to
        // TransportFactoryImpl below needs that concrete type.
        TransportFactory client = (TransportFactory)this.clientProvider.instance;
        AnalyticsBridge context = (AnalyticsBridge)this.contextProvider.get();
        // schedulerProvider is an IndexedFactory, which returns an InstallationService only when
        // built with index 1; with index 0 this cast throws ClassCastException.
        InstallationService scheduler = (InstallationService)this.schedulerProvider.get();
        WallClock clock = new WallClock();
        ListenerManager store = (ListenerManager)this.storeProvider.get();
        Executor executor = (Executor)this.executorProvider.get();
        MessagingCallback app = new MessagingCallback(13);
        // The transport is requested by a fixed name with proto encoding, and the
        // MessagingCallback goes in as the third argument.
        Transport transport =
            ((TransportFactoryImpl) client)
                .getTransport("FIREBASE_INAPPMESSAGING", new Encoding("proto"), app);
        TransportLogger transportLogger = new TransportLogger(transport, 16);
        // The argument order must match the MetricsLogger constructor: logger, analytics bridge,
        // app handle, installation service, clock, listener manager, executor.
        return new MetricsLogger(
            transportLogger, context, displayConfig, scheduler, clock, store, executor);
    }
}
