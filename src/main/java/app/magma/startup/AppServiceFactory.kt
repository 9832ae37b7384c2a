package app.magma.startup

import androidx.room.Room
import app.api.PlaylistApi
import app.common.HostSelectionInterceptor
import app.iptv.PlaylistSyncService
import app.iptv.PlaylistSyncSource
import app.repository.ProgressSource
import app.storage.FavoriteStore
import app.storage.ItemLoader
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.rallerel.data.serializer.SafeNumberAdapter
import com.rallerel.di.AppDatabase
import java.util.Objects

class AppServiceFactory(
    @JvmField val module: AppComponent,
    @JvmField val id: Int
) : dc.c_2<Any?> {
    override fun get(): Any? {
        when (id) {
            0 -> {
                // Each id builds one dependency; an unknown id throws AssertionError.
                val databaseReference = module.databaseReferenceProvider.get() as DatabaseReference
                return ItemLoader(databaseReference)
            }
            1 -> return FirebaseDatabase.getInstance().getReference()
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
                return Room
                    .databaseBuilder(
                        appContext,
                        AppDatabase::class.java,
                        "magma"
                    )
                    .build()
            }
            4 -> return PlaylistSyncService(
                (module.retrofitProvider.get() as Retrofit).create(PlaylistApi::class.java),
                (module.hostSelectionInterceptorProvider.get() as HostSelectionInterceptor)
            )
            5 -> {
                val okHttpClient = module.okHttpClientProvider.get() as OkHttpClient
                val gsonBuilder = com.google.gson.GsonBuilder()
                // The Gson registered below parses int fields through SafeNumberAdapter.
                gsonBuilder.setLenient()
                gsonBuilder.disableHtmlEscaping()
                val intType = Int::class.javaPrimitiveType
                var safeNumberFactory = SafeNumberAdapter()
                Objects.requireNonNull(intType)
                gsonBuilder.registerTypeAdapter(intType, safeNumberFactory)
                var safeGson = gsonBuilder.create()

                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.client(okHttpClient)
                // Placeholder base URL; HostSelectionInterceptor is expected to set the real host
                // per request.
                retrofitBuilder.baseUrl("http://127.0.0.1")
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(safeGson))
                return retrofitBuilder.build()
            }
            6 -> {
                val appContext = module.contextModule.a
                b6.g_2.f(appContext)
                val domainSelector = module.hostSelectionInterceptorProvider.get() as HostSelectionInterceptor

                // The disk cache is built but not attached to the client
                Cache(appContext.getCacheDir(), 5242880L)

                val clientBuilder = OkHttpClient().newBuilder()
                clientBuilder.retryOnConnectionFailure(true)
                clientBuilder.followRedirects(true)
                clientBuilder.followSslRedirects(true)
                // The interceptor added here is the same provider instance passed to the API
                // services.
                clientBuilder.addInterceptor(domainSelector)

                return clientBuilder.build()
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
