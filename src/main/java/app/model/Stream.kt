package app.model

/** A playable stream that may carry a ClearKey licence URL. */
open class Stream(
    id: Int,
    name: String,
    url: String,
    headers: LinkedHashMap<String, String>?,
    var licenseUrl: String?,
) : MediaItem(id, name, url, null, headers, MediaKind.TV, emptyList())
