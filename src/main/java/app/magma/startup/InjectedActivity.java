/*
 * Base activity for the main and TV screens that links each instance to Hilt. The constructor
 * registers an ActivityInjector for the subclass that variant selects. The component manager is
 * created once, on first use, under a lock; onCreate fetches the saved-state holder from it and
 * onDestroy clears that holder. Every method that switches on variant runs the same code in both
 * branches, so variant changes behaviour only in the constructor.
 */
package app.magma.startup;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.rallerel.MainActivity;
import com.rallerel.TVActivity;

public abstract class InjectedActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder viewModelHolder;
    /**
     * It is volatile so that the unlocked first read in componentManager sees a manager fully
     * built by another thread; writes happen only while the lock is held.
     */
    public volatile ActivityComponentManager manager;
    /**
     * Monitor guarding the one-time creation of manager.
     */
    public final Object lock = new Object();
    /**
     * ActivityInjector sets this on the first context callback, so the component is fetched there
     * only once.
     */
    public boolean injected = false;
    public final int variant;

    // variant 1 backs TVActivity, any other value MainActivity
    public InjectedActivity(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                // The kind code passed to ActivityInjector differs from variant: variant 1 maps to
                // kind 2, and any other variant maps to kind 0. The cast throws ClassCastException
                // if the subclass does not match the variant.
                addOnContextAvailableListener(new ActivityInjector((TVActivity) this, 2));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 0));
                return;
        }
    }

    /**
     * Double-checked creation: the second null test inside the lock keeps two threads that both
     * saw null from each building a manager.
     */
    private ActivityComponentManager lazyManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                // Both branches return the manager's component, creating the manager first if
                // needed.
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                return lazyManager();
            default:
                if (this.manager == null) {
                    synchronized (this.lock) {
                        if (this.manager == null) {
                            this.manager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.manager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Wraps the ComponentActivity default factory, so Hilt creates the view models
                // named by FeatureFlagsModule and leaves others to the default factory.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // The holder is fetched only when the Application implements GeneratedComponentManager. Otherwise
                // viewModelHolder stays null.
                if (getApplication() instanceof GeneratedComponentManager) {
                    // componentManager creates the manager here if the context callback has not
                    // already done so.
                    this.viewModelHolder = componentManager().getSavedStateHandleHolder();
                    // The creation extras are filled in only while the holder has none, so an existing
                    // value is kept.
                    if (this.viewModelHolder.isInvalid()) {
                        this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    this.viewModelHolder = componentManager().getSavedStateHandleHolder();
                    if (this.viewModelHolder.isInvalid()) {
                        this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.variant) {
            case 0:
                // super.onDestroy runs first and the holder is cleared afterwards. A null holder, left when
                // the Application lacks GeneratedComponentManager, is skipped.
                super.onDestroy();
                SavedStateHandleHolder hiltViewModelHelper = this.viewModelHolder;
                if (hiltViewModelHelper != null) {
                    hiltViewModelHelper.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                SavedStateHandleHolder hiltViewModelHelper2 = this.viewModelHolder;
                if (hiltViewModelHelper2 != null) {
                    hiltViewModelHelper2.clear();
                    return;
                }
                return;
        }
    }
}
