package metadata

/** A series' details as SeasonDetails shows them: its genres, rating (out of 10) and overview. */
class ShowDetails(val genres: String, val rating: Float, val overview: String)
