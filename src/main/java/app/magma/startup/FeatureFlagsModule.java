package app.magma.startup;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class FeatureFlagsModule implements MainComponentMarker, PlayerComponentMarker, TvComponentMarker, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    public final AppComponent component;
    public final ActivityComponent activityComponent;

    public FeatureFlagsModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Each call builds a fresh set of seventeen entries, all mapped to TRUE.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No view model of the built screens is keyed yet, so the builder of their component is
        // never asked for.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), null);
    }

    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The 17 matches the seventeen entries put below. Keep the number in step when adding or
        // removing flags.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(17);
        Boolean bool = Boolean.TRUE;
        builder.put("mb.e", bool);
        builder.put("mb.l", bool);
        builder.put("mb.p", bool);
        builder.put("mb.s", bool);
        builder.put("mb.z", bool);
        builder.put("mb.M", bool);
        builder.put("mb.S", bool);
        builder.put("mb.V", bool);
        builder.put("mb.c0", bool);
        builder.put("mb.d0", bool);
        builder.put("mb.g0", bool);
        builder.put("mb.l0", bool);
        builder.put("mb.p0", bool);
        builder.put("mb.w0", bool);
        builder.put("mb.O0", bool);
        builder.put("mb.V0", bool);
        builder.put("mb.e1", bool);
        ImmutableMap<String, Boolean> flags = builder.buildOrThrow();
        return LazyClassKeyMap.of(flags);
    }
}
