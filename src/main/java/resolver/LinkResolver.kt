package resolver

import extractor.ExtractedLinks

/**
 * Turns a video-host page link into its stream links; null or empty links when the page gives
 * none.
 */
interface LinkResolver {
    suspend fun resolve(url: String): ExtractedLinks?
}
