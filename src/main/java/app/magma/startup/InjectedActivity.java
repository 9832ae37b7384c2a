package app.magma.startup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.rallerel.MainActivity;
import com.rallerel.TVActivity;

/**
 * This is the base for MainActivity and TVActivity. The variant given to the constructor decides
 * which injector is registered and which cast it makes.
 */
public abstract class InjectedActivity extends d.o_2 implements cc.b_2 {
    public Z4.a_2 viewModelHolder;
    public volatile ac.b_2 manager;
    public final Object lock = new Object();
    /**
     * ActivityInjector sets this so that injection runs only once per activity.
     */
    public boolean injected = false;
    public final int variant;

    // variant 1 backs TVActivity, any other value MainActivity
    public InjectedActivity(int i) {
        this.variant = i;
        // The listener is registered in the constructor so it is in place before the context
        // becomes available. The cast throws if the variant does not match the subclass.
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((TVActivity) this, 2));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 0));
                return;
        }
    }

    /**
     * This is double-checked locking. The manager field is volatile, so other threads see a fully
     * built instance, and the lock allows only one instance per activity.
     */
    private ac.b_2 lazyManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new ac.b_2(this, 0);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object a() {
        // Both branches return the component from the same lazily built manager.
        switch (this.variant) {
            case 0:
                return componentManager().a();
            default:
                return componentManager().a();
        }
    }

    public final ac.b_2 componentManager() {
        switch (this.variant) {
            case 0:
                return lazyManager();
            default:
                // This uses the same double-checked creation as lazyManager, so either variant
                // ends up with one manager per activity.
                if (this.manager == null) {
                    synchronized (this.lock) {
                        if (this.manager == null) {
                            this.manager = new ac.b_2(this, 0);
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
                return Md.d_2.w(this, super.getDefaultViewModelProviderFactory());
            default:
                return Md.d_2.w(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // The holder is fetched only when the Application implements cc.b_2. Otherwise
                // viewModelHolder stays null.
                if (getApplication() instanceof cc.b_2) {
                    this.viewModelHolder = componentManager().d();
                    // The creation extras are filled in only while b is still null, so an existing
                    // value is kept.
                    if (((h2.b_2) this.viewModelHolder.b) == null) {
                        this.viewModelHolder.b = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof cc.b_2) {
                    this.viewModelHolder = componentManager().d();
                    if (((h2.b_2) this.viewModelHolder.b) == null) {
                        this.viewModelHolder.b = getDefaultViewModelCreationExtras();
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
                // super.onDestroy runs first and b is cleared afterwards. A null holder, left when
                // the Application lacks cc.b_2, is skipped.
                super.onDestroy();
                Z4.a_2 hiltViewModelHelper = this.viewModelHolder;
                if (hiltViewModelHelper != null) {
                    hiltViewModelHelper.b = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                Z4.a_2 hiltViewModelHelper2 = this.viewModelHolder;
                if (hiltViewModelHelper2 != null) {
                    hiltViewModelHelper2.b = null;
                    return;
                }
                return;
        }
    }
}
