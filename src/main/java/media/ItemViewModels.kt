package media

import app.model.ChannelEntry
import app.model.Movie

/** A series entry (ItemDetailViewModel.details), by the names SeasonDetails reads. */
typealias TvShow = ChannelEntry

val TvShow.posterUrl: String get() = cover
val TvShow.title: String get() = name
val TvShow.overview: String get() = plot

/** A movie, by the getter names VodCard calls. */
typealias Vod = Movie

fun Vod.getPosterUrl(): String = poster
fun Vod.getName(): String = name
