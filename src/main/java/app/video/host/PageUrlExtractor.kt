/*
 * Fetches a page with fixed browser-like headers and a timeout of 5, then takes the first file:
 * value in its body as the playlist url. The url's host becomes an https referer, which is merged
 * into the headers. The merged headers go to selectBestPlaylist and are returned with the single
 * link. A non-success response or no match gives empty ExtractedLinks.
 */
package app.video.host

import app.decoding.BaseExtractor
import app.net.HttpClient
import app.net.response.SuccessResponse
import app.ui.helpers2.toSingletonList
import extractor.ExtractedLink
import extractor.ExtractedLinks
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern

class PageUrlExtractor : BaseExtractor() {
	override suspend fun resolve(url: String): ExtractedLinks {
		val headers = mapOf(
			Pair("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36"),
			Pair("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7"),
			Pair("Accept-Encoding", "gzip"),
			Pair("Accept-Language", "es-419,es;q=0.9")
		)
		// Captures the quoted text after file:, so file: 'a.m3u8' yields a.m3u8. Either quote kind
		// ends the capture.
		val matcher = Pattern.compile("file:\\s*['\"]([^'\"]+)['\"]")
		val response = HttpClient().apply {
			setTimeout(5)
			this.headers = headers
		}.fetch(url)
		if (response is SuccessResponse) {
			var match = matcher.toRegex().find(response.body, 0)
			if (match != null) {
				val playlistUrl = match.groupValues[1]
				val host = try {
					URL(url).host
				} catch (e: MalformedURLException) {
					e.printStackTrace()
					""
				}
				val originUrl = "https://$host"
				val originHeaders = mapOf(Pair("referer", originUrl))
				val totalHeaders = headers + originHeaders
				val bestPlaylist = selectBestPlaylist(playlistUrl, totalHeaders)
				return ExtractedLinks(
					linkList = ExtractedLink(playlistUrl, bestPlaylist).toSingletonList(),
					headers = totalHeaders
				)
			}

		}
		return ExtractedLinks()
	}
}
