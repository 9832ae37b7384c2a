package app.ui.screens

import android.content.Context
import android.provider.Settings
import app.cast.DeviceManager
import app.model.Item
import app.player.PlayerLambdas
import app.ui.MediaLoader
import com.rallerel.model.Playlist
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plays a channel: asks the playlist's server for a stream address when the channel has none,
 * then casts it to a connected device or opens the player (MediaLoader).
 */
fun playChannel(item: Item, context: Context, playlist: Playlist?, primaryFlag: Boolean, code: String?, secondaryFlag: Boolean,
        onAction: (() -> Unit)?, onStart: () -> Unit, onEnd: (Any?) -> Unit, onError: () -> Unit) {
    // Without a playlist nothing is launched and none of the callbacks run.
    if (playlist == null) {
        return
    }
    // Each call launches on a fresh CoroutineScope, so separate calls aren't tied to each
    // other or to any composition.
    val scope = CoroutineScope(Dispatchers.IO)
    val deviceManager = DeviceManager.instance
    val castState = deviceManager?.castState
    // Cast is reported as false when there is no DeviceManager instance or it has no cast
    // state.
    val castEnabled = if (castState != null) castState.value else false
    val id = item.id.toString()
    val idParameter = Pair("id", id)
    val cast = castEnabled.toString()
    val castParameter = Pair("cast", cast)
    val deviceId: String = Settings.Secure.getString(context.contentResolver, "android_id")
    val deviceParameter = Pair("device", deviceId)
    val codeValue = code ?: ""
    // mapOf keeps insertion order, so parameters always come as id, cast, device, code.
    // Each is formatted by PlayerLambdas.queryParameter and joined with "&", and a null
    // code is sent as an empty value.
    val query = mapOf(idParameter, castParameter, deviceParameter, Pair("code", codeValue)).entries
            .joinToString("&", transform = PlayerLambdas.queryParameter)
    val itemRef = Ref.ObjectRef<Item>()
    itemRef.element = item
    // The task is MediaLoader, which takes the same values in this order.
    scope.launch { MediaLoader(item, playlist, itemRef, onStart, query, onError, onEnd, deviceManager, context, onAction, secondaryFlag,
            primaryFlag)(this) }
}
