package app.playlist2

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Saves a stream link's file, fetched with its headers, in the app's downloads folder. */
object SaveHelper {
    // The download runs in the background: the callers' toast only confirms that it started.
    fun save(context: Context, url: String, fileName: String, headers: Map<String, String>?) {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = Request.Builder().url(url).headers((headers ?: emptyMap()).toHeaders()).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        File(folder, fileName).outputStream().use { response.body!!.byteStream().copyTo(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
