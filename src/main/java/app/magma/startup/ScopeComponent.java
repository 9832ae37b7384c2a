/*
 * Serves as the view-model component for one view model. It holds the application component, that
 * view model's SavedStateHandle and eighteen RepositoryFactory instances, ids 0 through 17, each
 * given this object. Hilt finds view models through getHiltViewModelMap, which maps seventeen
 * class names to those factories. createRepository builds a fresh AppDelegate from the
 * application's playlist DAO provider. The assisted map is empty.
 */
package app.magma.startup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.dao.PlaylistDao;
import app.delegate.AppDelegate;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ScopeComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The application component, which createRepository reads to reach the DAO provider.
     */
    public final AppComponent appModule;
    /**
     * The handle given to this view model's builder, or null if the builder never received one.
     */
    public final SavedStateHandle savedStateHandle;
    // each factory carries the id that selects what it builds
    public final RepositoryFactory factoryForId0;
    public final RepositoryFactory factoryForId1;
    /**
     * Carries id 3; unlike its neighbours, it is not exposed through getHiltViewModelMap.
     */
    public final RepositoryFactory stateProvider;
    public final RepositoryFactory factoryForId2;
    public final RepositoryFactory factoryForId4;
    public final RepositoryFactory factoryForId5;
    public final RepositoryFactory factoryForId6;
    public final RepositoryFactory factoryForId7;
    public final RepositoryFactory factoryForId8;
    public final RepositoryFactory factoryForId9;
    public final RepositoryFactory factoryForId10;
    public final RepositoryFactory factoryForId11;
    public final RepositoryFactory factoryForId12;
    public final RepositoryFactory factoryForId13;
    public final RepositoryFactory factoryForId14;
    public final RepositoryFactory factoryForId15;
    public final RepositoryFactory factoryForId16;
    public final RepositoryFactory factoryForId17;

    public ScopeComponent(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.appModule = appComponent;
        this.savedStateHandle = savedStateHandle;
        // appModule and savedStateHandle are assigned first, so each factory built from here on
        // finds both set on this object.
        factoryForId0 = new RepositoryFactory(appComponent, this, 0);
        factoryForId1 = new RepositoryFactory(appComponent, this, 1);
        // Because stateProvider is built before factoryForId2, it is already set by the time id
        // 2's factory exists.
        stateProvider = new RepositoryFactory(appComponent, this, 3);
        factoryForId2 = new RepositoryFactory(appComponent, this, 2);
        factoryForId4 = new RepositoryFactory(appComponent, this, 4);
        factoryForId5 = new RepositoryFactory(appComponent, this, 5);
        factoryForId6 = new RepositoryFactory(appComponent, this, 6);
        factoryForId7 = new RepositoryFactory(appComponent, this, 7);
        factoryForId8 = new RepositoryFactory(appComponent, this, 8);
        factoryForId9 = new RepositoryFactory(appComponent, this, 9);
        factoryForId10 = new RepositoryFactory(appComponent, this, 10);
        factoryForId11 = new RepositoryFactory(appComponent, this, 11);
        factoryForId12 = new RepositoryFactory(appComponent, this, 12);
        factoryForId13 = new RepositoryFactory(appComponent, this, 13);
        factoryForId14 = new RepositoryFactory(appComponent, this, 14);
        factoryForId15 = new RepositoryFactory(appComponent, this, 15);
        factoryForId16 = new RepositoryFactory(appComponent, this, 16);
        factoryForId17 = new RepositoryFactory(appComponent, this, 17);
    }

    /**
     * Each call makes a new repository around the PlaylistDao from playlistDaoProvider. The cast
     * throws ClassCastException if that provider yields another type.
     */
    public static AppDelegate createRepository(ScopeComponent scope) {
        // This provider is the one AppComponent wraps around AppServiceFactory id 2.
        return new AppDelegate((PlaylistDao) scope.appModule.playlistDaoProvider.get());
    }

    /**
     * The view models by class, in the order of FeatureFlagsModule's keys. Id 3 is no view model:
     * it is what id 2 is handed.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size matches the seventeen entries; buildOrThrow throws
        // IllegalArgumentException if a name is repeated.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(17);
        // The raw casts present each factory as a Provider of ViewModel; the ids used here run 0,
        // 1, 2 and then 4 through 17.
        builder.put("app.playlist3.PlaylistStore", (Provider) factoryForId0);
        builder.put("app.playlist3.PlaylistIdViewModel", (Provider) factoryForId1);
        builder.put("app.playlist3.PlaylistViewModel4", (Provider) factoryForId2);
        builder.put("app.playlist3.AdTimerViewModel", (Provider) factoryForId4);
        builder.put("app.playlist3.FavoritesViewModel", (Provider) factoryForId5);
        builder.put("app.playlist3.PlaylistViewModel", (Provider) factoryForId6);
        builder.put("app.playlist3.DetailViewModel", (Provider) factoryForId7);
        builder.put("app.playlist3.CategoryViewModel", (Provider) factoryForId8);
        builder.put("app.playlist3.CategoryViewModel2", (Provider) factoryForId9);
        builder.put("app.playlist3.PlayerStateViewModel", (Provider) factoryForId10);
        builder.put("app.playlist3.PlaylistSelectionViewModel", (Provider) factoryForId11);
        builder.put("app.playlist3.PlaylistViewModel3", (Provider) factoryForId12);
        builder.put("app.playlist3.ItemDetailViewModel", (Provider) factoryForId13);
        builder.put("app.playlist3.CategoryViewModel3", (Provider) factoryForId14);
        builder.put("app.playlist3.SettingsViewModel", (Provider) factoryForId15);
        builder.put("app.playlist3.PlaylistViewModel2", (Provider) factoryForId16);
        builder.put("app.playlist3.ProgressRepository", (Provider) factoryForId17);
        // Hilt's factory looks up a view model's class here to find the provider that builds it.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The map is empty because none of these view models takes assisted arguments.
        return ImmutableMap.of();
    }
}
