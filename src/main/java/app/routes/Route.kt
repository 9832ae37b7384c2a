package app.routes

import android.net.Uri

/** The navigation routes; arguments stand in braces, in the order [id] fills them. */
enum class Route(val route: String) {
    Loading("loading"),
    Welcome("welcome"),
    Playlists("playlists"),
    PlaylistsAdd("playlists/add"),
    PlaylistsAddByCode("playlists/add/code/{code}/{device}"),
    PairTv("pair"),
    Playlist("playlist/{playlistId}"),
    Movie("movie/{itemId}/{playlistId}"),
    MoviesCategory("movies/{playlistId}/{categoryId}/{categoryName}"),
    SeriesCategory("series/{playlistId}/{categoryId}/{categoryName}"),
    Serie("serie/{itemId}/{playlistId}"),
    Links("links/{playlistId}/{itemId}/{season}/{episode}"),
    Premium("premium"),
    Settings("settings"),
    Update("update");

    /** The route with its arguments filled in order. */
    fun id(vararg args: Any?): String {
        var index = 0
        return Regex("\\{[^}]+\\}").replace(route) { Uri.encode(args[index++].toString()) }
    }
}
