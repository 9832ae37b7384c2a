/*
 * Reads the text of an HLS master playlist and picks the variant whose RESOLUTION has the greatest
 * height. parseHlsVariants works on playlist text already in hand and returns ExtractedLink
 * objects. selectBestPlaylist fetches the playlist itself and returns only the winning resolution
 * string.
 */
package app.decoding

import app.net.HttpClient
import app.net.response.SuccessResponse
import extractor.ExtractedLink
import java.util.regex.Pattern
import resolver.LinkResolver

/**
 * The base of the video-host extractors: picks the best variant of an HLS master playlist. The
 * library code merged into this class stays in DecoderInternals.kt, out of the build.
 */
abstract class BaseExtractor : LinkResolver {

    companion object {
        fun parseHlsVariants(baseUrl: String, url: String): ArrayList<ExtractedLink> {
            val list = ArrayList<ExtractedLink>()
            var resolution = ""
            // Each non-empty line that is not a tag gets the last RESOLUTION seen before it, or ""
            // if none has appeared yet.
            for (line in url.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                if (line.startsWith("#")) {
                    val matcher = Pattern.compile("RESOLUTION=([^,]+)").matcher(line)
                    if (matcher.find() && matcher.groupCount() > 0) {
                        resolution = matcher.group(1)!!
                    }
                } else if (line.isNotEmpty()) {
                    list.add(ExtractedLink(baseUrl, resolution))
                }
            }

            var maxResolution: String? = null
            var bestLink: ExtractedLink? = null

            for (variant in list) {
                // Height is the part after "x": "1280x720" gives 720, and a missing or non-numeric
                // part gives 0.
                val height = variant.quality.split("x").getOrNull(1)?.toIntOrNull() ?: 0

                // The strict less-than keeps the first of equal heights.
                if (maxResolution == null || (maxResolution?.split("x")?.getOrNull(1)?.toIntOrNull() ?: 0) < height) {
                    maxResolution = variant.quality
                    bestLink = variant
                }
            }

            // If we found a best link, replace the entire list with just it
            if (bestLink != null) {
                list.clear()
                list.add(bestLink)
            }

            // Empty input gives an empty list; otherwise the list holds exactly one link.
            return list
        }
    }

    suspend fun selectBestPlaylist(masterPlaylistUrl: String, headers: Map<String, String>): String {
        val request = HttpClient().apply { setRetries(5); setParams(headers) }.request(masterPlaylistUrl)
        // A non-success response yields "" instead of throwing.
        if (request !is SuccessResponse) {
            return ""
        }
        val resolutions = ArrayList<String>()
        val resolutionPattern = Regex("RESOLUTION=([^,]+)")
        for (line in request.body.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
            if (line.startsWith("#")) {
                val match = resolutionPattern.find(line)
                if (match != null) {
                    resolutions.add(match.groupValues[1])
                }
            }
        }

        // Yields a resolution such as "1920x1080" rather than a URL; the first entry wins ties,
        // and no tags give "".
        val bestPlaylist = resolutions.maxByOrNull { it.split("x").getOrNull(1)?.toIntOrNull() ?: 0 }
        return bestPlaylist ?: ""
    }
}
