package app.iptv

import app.api.SyncApi
import app.common.HostSelectionInterceptor

/** The sync service client a view model is handed, built from the Retrofit interface and the client's interceptor. */
class PlaylistSyncController(
    @JvmField val api: SyncApi,
    @JvmField val interceptor: HostSelectionInterceptor,
)
