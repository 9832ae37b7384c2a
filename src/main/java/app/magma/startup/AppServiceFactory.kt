package app.magma.startup

import Xd.S_2
import app.api.PlaylistApi
import app.common.HostSelectionInterceptor
import app.iptv.PlaylistSyncService
import app.iptv.PlaylistSyncSource
import app.repository.ProgressSource
import app.storage.FavoriteStore
import app.storage.ItemLoader
import com.google.gson.internal.bind.TreeTypeAdapter
import com.rallerel.data.serializer.SafeNumberAdapter
import com.rallerel.di.AppDatabase
import java.util.Objects

class AppServiceFactory(
    @JvmField val module: AppModule,
    @JvmField val id: Int
) : dc.c_2<Any?> {
    override fun get(): Any? {
        when (id) {
            0 -> {
                // Each id builds one dependency; an unknown id throws AssertionError.
                val databaseReference = module.databaseReferenceProvider.get() as E8.c_2
                return ItemLoader(databaseReference)
            }
            1 -> return E8.e_2.b().c()
            2 -> {
                val database = module.appDatabaseProvider.get() as AppDatabase
                val playlistDao = database.playlistDao()
                // Each DAO and context is checked for null before it is returned or used.
                b6.g_2.f(playlistDao)
                return playlistDao
            }
            3 -> {
                val appContext = module.contextModule.a
                b6.g_2.f(appContext)
                // Database file name "magma" must stay fixed, or existing data is not found.
                return sc.b_2
                    .i(
                        appContext,
                        AppDatabase::class.java,
                        "magma"
                    )
                    .b() as AppDatabase
            }
            4 -> return PlaylistSyncService(
                (module.retrofitProvider.get() as S_2).b(PlaylistApi::class.java) as PlaylistApi,
                (module.hostSelectionInterceptorProvider.get() as HostSelectionInterceptor)
            )
            5 -> {
                val okHttpClient = module.okHttpClientProvider.get() as Dd.G_2
                val gsonBuilder = com.google.gson.j_2()
                // The Gson registered below parses int fields through SafeNumberAdapter.
                gsonBuilder.k = true
                gsonBuilder.j = false
                val intType = Int::class.javaPrimitiveType
                var safeNumberFactory = SafeNumberAdapter()
                Objects.requireNonNull(intType)
                gsonBuilder.e.add(
                    TreeTypeAdapter.f(O9.a_2.get(intType), safeNumberFactory)
                )
                var safeGson = gsonBuilder.a()

                val retrofitBuilder = p4.g_2(5)
                retrofitBuilder.a = okHttpClient
                // Placeholder base URL; HostSelectionInterceptor is expected to set the real host
                // per request.
                retrofitBuilder.b("http://127.0.0.1")
                (retrofitBuilder.c as ArrayList<Any?>).add(Yd.a_2(safeGson))
                return retrofitBuilder.c()
            }
            6 -> {
                val appContext = module.contextModule.a
                b6.g_2.f(appContext)
                val domainSelector = module.hostSelectionInterceptorProvider.get() as HostSelectionInterceptor

                // The disk cache is built but not attached to the client
                Fd.g_2(appContext.getCacheDir(), 5242880L, Gd.c_2.h)

                val clientBuilder = Dd.G_2().a()
                clientBuilder.f = true
                clientBuilder.h = true
                clientBuilder.i = true
                // The interceptor added here is the same provider instance passed to the API
                // services.
                clientBuilder.a(domainSelector)

                return Dd.G_2(clientBuilder)
            }
            7 -> return HostSelectionInterceptor()
            8 -> {
                val favoriteDao = (module.appDatabaseProvider.get() as AppDatabase)
                    .favoriteDao()
                b6.g_2.f(favoriteDao)
                return FavoriteStore(favoriteDao)
            }
            9 -> {
                val favoriteDao = (module.appDatabaseProvider.get() as AppDatabase)
                    .favoriteDao()
                b6.g_2.f(favoriteDao)
                return PlaylistSyncSource(favoriteDao)
            }
            10 -> {
                val progressDao = (module.appDatabaseProvider.get() as AppDatabase)
                    .progressDao()
                b6.g_2.f(progressDao)
                return ProgressSource(progressDao)
            }
            else -> throw AssertionError(id)
        }
    }
}
