package app.iptv

import app.api.PlaylistApi
import app.common.HostSelectionInterceptor

/** The playlist service client, built from the Retrofit interface and the client's interceptor. */
class PlaylistSyncService(
    @JvmField val api: PlaylistApi,
    @JvmField val interceptor: HostSelectionInterceptor,
)
