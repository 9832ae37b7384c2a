package hosts

import android.util.Base64
import app.decoding.BaseExtractor
import app.net.HttpClient
import app.net.response.SuccessResponse
import extractor.ExtractedLink
import extractor.ExtractedLinks

/**
 * The Voe host: its page names the HLS playlist under 'hls', plainly or Base64-encoded; the
 * best variant's resolution is the link's quality.
 */
class VoeExtractor : BaseExtractor() {

    override suspend fun resolve(url: String): ExtractedLinks {
        val headers = mapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
            "Referer" to url
        )
        val page = HttpClient().apply { setTimeout(5); this.headers = headers }.request(url) as? SuccessResponse
            ?: return ExtractedLinks()
        val value = Regex("""'hls':\s*'([^']+)'""").find(page.body)?.groupValues?.get(1) ?: return ExtractedLinks()
        val playlist = if (value.startsWith("http")) value else String(Base64.decode(value, Base64.DEFAULT))
        return ExtractedLinks(listOf(ExtractedLink(playlist, selectBestPlaylist(playlist, headers))), headers)
    }
}
