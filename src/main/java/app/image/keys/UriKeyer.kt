/*
 * Builds a cache key string from a Uri, appending the configuration's night-mode bits for
 * android.resource URIs so light and dark variants get separate keys.
 */
package app.image.keys

import A4.b_2
import E4.l_2
import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class UriKeyer : b_2<Uri> {
    override fun a(data: Uri, options: l_2): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + '-' + (options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
