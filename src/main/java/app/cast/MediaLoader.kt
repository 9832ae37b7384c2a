/*
 * Turns one media item into a Cast load request, a buffered movie stream titled with the item's
 * name and set to autoplay, and passes it to LoadMediaCoroutine on the main dispatcher. While the
 * manager is inactive nothing is built or sent.
 */
package app.cast

import app.cast2.Media
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaLoader(
    private val manager: DeviceManager,
    private val item: Media
) {
    suspend fun run() {
        if (manager.active) {
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", item.name)

            val mediaInfo = MediaInfo.Builder(item.url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)

            val request = MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo.build())
                .setAutoplay(true)

            withContext(Dispatchers.Main) {
                // invokeSuspend is called directly with Unit, so the coroutine body runs once here
                // on the main thread.
                LoadMediaCoroutine(manager, request, null).invokeSuspend(Unit)
            }
        }
    }
}
