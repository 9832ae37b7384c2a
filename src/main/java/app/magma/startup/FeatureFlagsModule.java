/*
 * Serves as the activity component of the graph. Because it implements all three activity markers,
 * ActivityInjector's casts succeed for the main, player and TV activities. It gives Hilt's view
 * model factory the set of seventeen view model class names, together with a builder that makes
 * one ScopeComponent per view model. Both parts draw on this object's two parents, the application
 * and retained components, and every ScopeComponent it builds shares them.
 */
package app.magma.startup;

import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class FeatureFlagsModule implements MainComponentMarker, PlayerComponentMarker, TvComponentMarker, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final AppComponent component;
    public final ActivityComponent activityComponent;

    public FeatureFlagsModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key set below with a view-model component builder; each call rebuilds both.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Builds the view-model component of one view model, around the saved state it is created
     * with.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Stored for build; if this is never called, build passes null as the handle.
                savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ScopeComponent(component, activityComponent, savedStateHandle);
            }
        };
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size matches the seventeen names, so the builder need not grow;
        // buildOrThrow throws if any name is repeated.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(17);
        Boolean bool = Boolean.TRUE;
        // The same seventeen names appear, in the same order, as the keys of
        // ScopeComponent.getHiltViewModelMap.
        builder.put("app.playlist3.PlaylistStore", bool);
        builder.put("app.playlist3.PlaylistIdViewModel", bool);
        builder.put("app.playlist3.PlaylistViewModel4", bool);
        builder.put("app.playlist3.AdTimerViewModel", bool);
        builder.put("app.playlist3.FavoritesViewModel", bool);
        builder.put("app.playlist3.PlaylistViewModel", bool);
        builder.put("app.playlist3.DetailViewModel", bool);
        builder.put("app.playlist3.CategoryViewModel", bool);
        builder.put("app.playlist3.CategoryViewModel2", bool);
        builder.put("app.playlist3.PlayerStateViewModel", bool);
        builder.put("app.playlist3.PlaylistSelectionViewModel", bool);
        builder.put("app.playlist3.PlaylistViewModel3", bool);
        builder.put("app.playlist3.ItemDetailViewModel", bool);
        builder.put("app.playlist3.CategoryViewModel3", bool);
        builder.put("app.playlist3.SettingsViewModel", bool);
        builder.put("app.playlist3.PlaylistViewModel2", bool);
        builder.put("app.playlist3.ProgressRepository", bool);
        ImmutableMap<String, Boolean> flags = builder.buildOrThrow();
        // LazyClassKeyMap lets these string names answer lookups made by Class.
        return LazyClassKeyMap.of(flags);
    }
}
