package app.model

/** A movie or series entry of a playlist (fields after categoryList in parcel order). */
open class Item(
    id: Int,
    name: String,
    url: String,
    extraInfo: String,
    headers: LinkedHashMap<String, String>?,
    type: MediaKind,
    categoryList: List<Int>,
    val poster: String,
    val image: String,
    val overview: String,
    val year: String,
    val rating: String,
    val favorite: Boolean,
    val cast: Boolean,
    val season: Int,
) : MediaItem(id, name, url, extraInfo, headers, type, categoryList)
