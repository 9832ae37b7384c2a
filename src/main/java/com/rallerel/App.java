/*
 * Application entry point that builds the Hilt component lazily and, in onCreate, runs a one-time
 * setup. That setup takes the context module and ItemLoader from the generated AppComponent and
 * builds BuildConfigFlags. It then publishes the static instance, starts error reporting and
 * registers activity and process lifecycle observers.
 */
package com.rallerel;

import app.magma.startup.ActivityLifecycleTracker;
import app.magma.startup.AppComponent;
import app.magma.startup.AppLifecycleCallbacks;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import core.AppContextHolder;

import components.ComponentHolder;

import app.storage.ItemLoader;

import kotlinx.coroutines.Job;

import app.playlist3.BuildConfigFlags;

import observers.AppLifecycleObserver;

import kotlinx.coroutines.CoroutineScope;

import reporting.ErrorReporter;

public final class App extends Application implements ComponentHolder {
    public final ApplicationComponentManager component;
    public final CoroutineScope appScope;
    public boolean initialized = false;
    public BuildConfigFlags appComponent;
    public static App instance;
    public Job initializer;

    {
        // The instance initializer runs before the constructor body, so the component manager
        // exists before any lifecycle call; the component itself is produced on demand.
        ApplicationComponentManager lazy = new ApplicationComponentManager(
                new lambdas.SupplierLambda(this, 18)
        );

        this.component = lazy;
        // A SupervisorJob keeps one failing child coroutine from cancelling the others in the
        // app-wide scope.
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override
    public final Object getComponent() {
        return this.component.generatedComponent();
    }

    public final void initComponent() {
        // The initialized flag limits setup to the first call, but super.onCreate below runs on
        // every call.
        if (!this.initialized) {
            this.initialized = true;
            Object generated = component.generatedComponent();
            AppComponent appCompoent = (AppComponent) (SingletonComponent) generated;
            Context ctx = appCompoent.contextModule.a;
            AppContextHolder.set(this);
            ItemLoader apiService = (ItemLoader)appCompoent.itemLoaderProvider.get();

            this.appComponent = new BuildConfigFlags(ctx, apiService);
        }
        // The framework's onCreate is reached through here, so the override below must keep
        // calling initComponent.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        this.initComponent();
        instance = this;

        // Any exception from error reporting setup is swallowed so that the lifecycle callbacks
        // are still registered.
        try {
            ErrorReporter.getInstance().initialize();
        } catch (Exception ignored) {
        }

        this.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
    }

    public App() {
    }
}
