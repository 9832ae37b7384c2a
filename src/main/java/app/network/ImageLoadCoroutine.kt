/*
 * Fetches a bitmap by the request key on the loader's dispatcher, then shows it in the image view
 * on resume.
 */
package app.network

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.withContext

class ImageLoadCoroutine(
    private val source: ImageRequest,
    private val view: ImageView,
) {

    suspend fun load() {
        val loader = source.loader
        val key = source.request.key
        val bitmap = withContext(loader.dispatcher) {
            loader.loadBitmap(key)
        }

        // A null bitmap leaves the previous image in place, but the view is still made visible.
        if (bitmap != null) {
            view.setImageBitmap(bitmap)
        }
        view.visibility = View.VISIBLE
    }
}
