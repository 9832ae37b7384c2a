package metadata

import app.media.TvDetails

/** A series' details as SeasonDetails shows them: TMDB's series details (rating out of 10, overview). */
typealias ShowDetails = TvDetails

/** The details carry no genres, so the genre tag reads empty (and SeasonDetails leaves it out). */
val ShowDetails.genres: String get() = ""
