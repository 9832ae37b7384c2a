/*
 * Makes a new RetainedLifecycleImpl on every get call, for ActivityComponent's retained lifecycle.
 */
package app.magma.startup;

public final class HelperProvider implements dc.c_2 {
    public HelperProvider() {
    }

    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
