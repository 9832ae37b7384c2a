/*
 * A no-argument click action for a stream link that picks one of three outcomes: start a save to a
 * .mp4 file, send the stream to a connected cast device, or open the player screen. The save flag
 * is checked before the cast session, and the player is the fallback. onDone runs in every branch:
 * after the save starts, but before the cast request and before the player launch.
 */
package app.ui.main

import android.content.Context
import android.widget.Toast
import app.cast.DeviceManager
import app.common.findActivity
import app.cast2.ConnectionMode
import app.cast2.Media
import app.model.StreamLink
import app.ui.helpers.UiUtils
import app.playlist2.AdType
import app.playlist2.InterstitialAds
import app.playlist2.SaveHelper
import com.rallerel.PlayerActivity
import com.rallerel.R
import java.util.Locale

class CastOrSaveAction(
    private val saveToFile: Boolean,
    private val context: Context,
    private val item: StreamLink,
    private val fileName: String,
    private val onDone: () -> Unit,
    private val castSession: DeviceManager,
    private val sourceIndex: Int
) : () -> Unit {

    override fun invoke() {
        if (saveToFile) {
            SaveHelper.save(context, item.url, "$fileName.mp4", item.headers)
            Toast.makeText(
                context,
                context.getString(R.string.save_started),
                Toast.LENGTH_SHORT
            ).show()
            onDone.invoke()
        } else if (castSession.isConnected()) {
            // The interstitial is shown only when the context resolves to an activity; the cast
            // goes ahead either way.
            context.findActivity()?.also { activity ->
                InterstitialAds.showInterstitial(activity, AdType.CAST, NoopBoolHandler)
            }
            onDone.invoke()
            // Overwrites the shared item's name, so the cast title is the caller's file name
            // rather than the link's own name.
            item.name = fileName
            val name: String = item.name
            val description: String = item.description ?: ""
            val url: String = item.url
            val mime: String = item.mimeType.name.lowercase(Locale.ROOT)
            // Null headers become an empty map, so Media always receives a map.
            val headers =
                item.headers?.let { it.toMap() } ?: emptyMap<String, String>()
            DeviceManager.applyRequest(
                castSession,
                Media(name, description, url, mime, ConnectionMode.Base, headers)
            )
            Toast.makeText(context, context.getString(R.string.cast_started), Toast.LENGTH_SHORT).show()
        } else {
            onDone.invoke()
            UiUtils.startPlayerActivity(context, item, sourceIndex, true)
        }
    }
}
