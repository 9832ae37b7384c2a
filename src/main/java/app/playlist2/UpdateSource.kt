package app.playlist2

import app.net.HttpClient
import app.net.response.SuccessResponse
import com.google.gson.Gson

/** The update server: a GET on [url] answers the offered release as UpdateInfo JSON. */
class UpdateSource {
    /** The update server's address (a setting; runs and tests point it at this machine). */
    var url: String = "http://127.0.0.1:8791/update"

    /** The offered release, or null when the server cannot be reached or answers no release. */
    suspend fun load(): UpdateInfo? {
        val response = HttpClient().get(url) as? SuccessResponse ?: return null
        return try {
            Gson().fromJson(response.body, UpdateInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
