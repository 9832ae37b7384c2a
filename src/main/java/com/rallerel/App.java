package com.rallerel;

import app.magma.startup.ActivityLifecycleTracker;
import app.magma.startup.AppComponent;
import app.magma.startup.AppLifecycleCallbacks;
import startup.AppSingletonComponent;

import hilt.ComponentManager;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.K_2;

import app.ui.compose.ComposeScreens;

import source.ContentSource;

import components.ComponentHolder;

import app.storage.ItemLoader;

import coroutine.CoroutineJob;
import coroutine.CoroutineScopes;
import coroutine.DispatcherHolder;

import app.playlist3.BuildConfigFlags;

import observers.AppLifecycleObserver;

import scope.CoroutineContextHolder;

import reporting.ErrorReporter;

public final class App extends Application implements ComponentHolder {
    public final ComponentManager component;
    public final CoroutineContextHolder appScope;
    public boolean initialized = false;
    public BuildConfigFlags appComponent;
    public static App instance;
    public CoroutineJob initializer;

    {
        ComponentManager lazy = new ComponentManager(
                new lambdas.SupplierLambda(this, 18)
        );

        this.component = lazy;
        this.appScope = CoroutineScopes.scopeOf(ComposeScreens.plusContext(CoroutineScopes.defaultContext(), DispatcherHolder.dispatcher));
    }

    @Override
    public final Object getComponent() {
        return this.component.get();
    }

    /**
     * The initialized flag makes component setup run once, and the context must come from the
     * component before the loader is fetched. Note that super.onCreate runs on every call, not
     * just the first.
     */
    public final void initComponent() {
        if (!this.initialized) {
            this.initialized = true;
            Object generated = component.get();
            AppComponent appCompoent = (AppComponent) (AppSingletonComponent) generated;
            Context ctx = appCompoent.contextModule.context;
            ContentSource.init(ctx);
            ItemLoader apiService = (ItemLoader)appCompoent.itemLoaderProvider.get();

            this.appComponent = new BuildConfigFlags(ctx, apiService);
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Sets up the component before the static instance is published, so code reaching
        // App.instance finds the flags already built.
        this.initComponent();
        instance = this;

        // A failure to start error reporting is swallowed so that it cannot stop app startup.
        try {
            ErrorReporter.getInstance().initialize();
        } catch (Exception ignored) {
        }

        this.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        K_2.i.f.a(new AppLifecycleObserver());
    }

    public App() {
    }
}
