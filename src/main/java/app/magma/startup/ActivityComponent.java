/*
 * Stands for one retained activity scope in the Hilt graph. It keeps the application component,
 * hands out builders whose build returns a FeatureFlagsModule tied to both components, and serves
 * the retained lifecycle. The builder's activity call returns the builder without storing the
 * Activity, so every activity component built here sees only these two parents.
 */
package app.magma.startup;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponent self = this;
    /**
     * getActivityRetainedLifecycle reads through this wrapped HelperProvider, not through the
     * HelperProvider itself.
     */
    public final dc.c_2 helperProvider = dc.a_2.a(new HelperProvider());

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build returns a new FeatureFlagsModule, so activity components never share
                // one, though all of them share this retained component.
                return new FeatureFlagsModule(appComponent, ActivityComponent.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) helperProvider.get();
    }
}
