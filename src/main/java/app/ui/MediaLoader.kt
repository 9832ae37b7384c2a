/*
 * Suspending loader that makes sure an item has a stream URL and then either casts the item or
 * opens the player. When the URL is empty, it first runs textState on Main and then awaits a
 * PlaylistLoader that is started in the given scope and handed webView. From that point every read
 * of the item goes through webView.element. removeCallback always receives the resolved URL. If
 * the URL is still empty, the call stops there. With a connected device, castable items are cast
 * and others run force; without one, the player opens only when openPlayer is true.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.cast.DeviceManager
import app.cast2.ConnectionMode
import app.cast2.Media
import app.model.Item
import app.model.MediaItem
import app.playlist2.AdPlacement
import app.playlist2.InterstitialAds
import app.ui.helpers.UiUtils
import com.rallerel.model.Playlist
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.common.findActivity

class MediaLoader(
    private val repository: Item,
    private val controller: Playlist,
    private val webView: Ref.ObjectRef<Item>,
    private val textState: () -> Unit,
    private val modeState: String,
    private val secondaryState: () -> Unit,
    private val removeCallback: (String) -> Unit,
    private val deviceManager: DeviceManager?,
    private val onDispose: Context,
    private val force: (() -> Unit)?,
    private val openPlayer: Boolean,
    private val playerFlag: Boolean
) {

    /**
     * UI callbacks run inside withContext(Dispatchers.Main), while URL generation runs in scope
     * and is awaited before any later step.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val itm = repository
        // Without a stream URL one is generated from the playlist first
        if (itm.streamUrl.isEmpty()) {
            withContext(Dispatchers.Main) { textState() }
            // For example, a playlist url "base" and a streamId of 42 give "base/stream/gen/42".
            val url = controller.url + "/stream/gen/" + itm.streamId
            // await rethrows any failure of the loader, so a failure ends this call before
            // removeCallback runs.
            scope.async { PlaylistLoader(modeState, url, secondaryState, webView, itm)(this) }.await()
        }

        withContext(Dispatchers.Main) {
            removeCallback((webView.element as Item).streamUrl)
        }

        if ((webView.element as Item).streamUrl.isEmpty()) return

        withContext(Dispatchers.Main) {
            val dm: DeviceManager? = deviceManager
            // A null or disconnected device falls through to the openPlayer branch.
            if (dm != null && dm.isConnected()) {
                if ((webView.element as Item).castable) {
                    val activity = onDispose.findActivity()
                    if (activity != null) {
                        // The interstitial is shown only when the Context resolves to an activity,
                        // but the cast request goes ahead either way.
                        InterstitialAds.showInterstitialAdGeneric(
                            activity, AdPlacement.CAST, AdCallbacks.afterAd
                        )
                    }
                    // A missing image becomes an empty string and missing headers become an empty
                    // map, and the stream type is always "hls".
                    DeviceManager.applyRequest(
                        dm,
                        Media(
                            (webView.element as Item).title,
                            (webView.element as Item).imageUrl ?: "",
                            (webView.element as Item).streamUrl,
                            "hls",
                            ConnectionMode.Disabled,
                            (webView.element as Item).headers?.toMap() ?: emptyMap()
                        )
                    )
                    Toast.makeText(
                        onDispose,
                        onDispose.getString(2131886626),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    force?.invoke()
                }
            } else if (openPlayer) {
                // The element is cast to MediaItem here, so it must be one.
                UiUtils.startPlayerActivity(
                    onDispose, webView.element as MediaItem, controller.id, playerFlag
                )
            }
        }
    }
}
