package app.magma.startup

import app.api.SyncApi
import app.common.HostSelectionInterceptor
import app.dao.PlaylistDao
import app.playlist3.AdTimerViewModel
import app.playlist3.CategoryViewModel
import app.playlist3.CategoryViewModel2
import app.playlist3.CategoryViewModel3
import app.playlist3.DetailViewModel
import app.playlist3.FavoritesViewModel
import app.playlist3.ItemDetailViewModel
import app.playlist3.PlayerStateViewModel
import app.playlist3.PlaylistIdViewModel
import app.playlist3.PlaylistSelectionViewModel
import app.playlist3.PlaylistStore
import app.playlist3.PlaylistViewModel
import app.playlist3.PlaylistViewModel2
import app.playlist3.PlaylistViewModel3
import app.playlist3.PlaylistViewModel4
import app.playlist3.ProgressRepository
import app.playlist3.SettingsViewModel
import app.iptv.PlaylistSyncController
import app.iptv.PlaylistSyncSource
import app.iptv.PlaylistSyncService
import app.repository.ProgressSource
import app.storage.FavoriteStore
import dagger.Lazy
import retrofit2.Retrofit
import java.util.Objects

class RepositoryFactory(
    @JvmField val module: AppComponent,
    @JvmField val repositoryModule: ScopeComponent,
    @JvmField val id: Int
) : dc.c_2<Any?> {
    /**
     * Each id builds one view model or service; the same id must map to the same type wherever it
     * is requested, and an unknown id throws AssertionError.
     */
    override fun get(): Any? =
        when (id) {
            // Most cases build a new repository per call through createRepository, so view models
            // do not share one repository instance.
            0 -> PlaylistStore(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            1 -> PlaylistIdViewModel(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            2 -> {
                val appContext = module.contextModule.a
                b6.g_2.f(appContext)
                val sourceProvider = repositoryModule.appModule.playlistSourceProvider
                // Lazy wrappers; an already lazy provider is reused as is
                val lazySource = if (sourceProvider is dc.a_2<*>) {
                    sourceProvider
                } else {
                    dc.a_2(Objects.requireNonNull(sourceProvider) as dc.c_2<Any?>)
                }
                // The state provider is always wrapped, so it is resolved only on first use.
                val lazyState = dc.a_2(repositoryModule.stateProvider)
                val favoriteStore = module.favoriteStoreProvider.get() as FavoriteStore
                val appModule = repositoryModule.appModule
                // The DAO is resolved eagerly here, while the sources above stay lazy until used.
                val playlistDao = appModule.playlistDaoProvider.get() as PlaylistDao
                PlaylistViewModel4(
                    appContext,
                    lazySource as Lazy<PlaylistSyncService>,
                    lazyState as Lazy<PlaylistSyncController>,
                    favoriteStore,
                    playlistDao,
                    repositoryModule.savedStateHandle
                )
            }
            3 -> PlaylistSyncController(
                (module.retrofitProvider.get() as Retrofit).create(
                    SyncApi::class.java
                ) as SyncApi,
                module.hostSelectionInterceptorProvider.get() as HostSelectionInterceptor
            )
            4 -> {
                val appContext = module.contextModule.a
                b6.g_2.f(appContext)
                AdTimerViewModel(appContext)
            }
            5 -> FavoritesViewModel(
                module.playlistSyncSourceProvider.get() as PlaylistSyncSource,
                repositoryModule.savedStateHandle
            )
            6 -> PlaylistViewModel(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            7 -> DetailViewModel(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            8 -> CategoryViewModel(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            9 -> CategoryViewModel2(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            // Takes no dependencies and no saved state.
            10 -> PlayerStateViewModel()
            11 -> {
                val savedStateHandle = repositoryModule.savedStateHandle
                PlaylistSelectionViewModel(
                    ScopeComponent.createRepository(repositoryModule),
                    savedStateHandle
                )
            }
            // Unlike its siblings, this view model receives no savedStateHandle.
            12 -> PlaylistViewModel3(
                ScopeComponent.createRepository(repositoryModule)
            )
            13 -> ItemDetailViewModel(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            14 -> CategoryViewModel3(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            15 -> {
                val appContext = module.contextModule.a
                b6.g_2.f(appContext)
                SettingsViewModel(appContext)
            }
            16 -> PlaylistViewModel2(
                ScopeComponent.createRepository(repositoryModule),
                repositoryModule.savedStateHandle
            )
            17 -> ProgressRepository(
                module.progressSourceProvider.get() as ProgressSource,
                repositoryModule.savedStateHandle
            )
            else -> throw AssertionError(id)
        }
}
