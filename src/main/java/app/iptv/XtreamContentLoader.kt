/*
 * Loads movies, series and live channels for a Playlist, either from a single M3U file downloaded
 * from the playlist URL (kind 0) or from the server's action API (any other kind), and turns the
 * JSON or parsed entries into model objects. In file mode, getVodStreams, getSeries and
 * getChannels share ContentCache: when the cache does not hold the requested section for this
 * playlist id, the method downloads and parses the whole file, records the playlist id and stores
 * the other sections it found. getVodCategories and getVodLinks make no request in file mode and
 * only read what an earlier load left in the cache. In API mode each call appends an action
 * parameter to ApiUrls.forPlaylist, and getVodStreams and getSeries fetch their categories first.
 * Failures come back as an error field on the result, as null or as an empty list, depending on
 * the method.
 */
package app.iptv

import android.text.TextUtils
import app.content.ContentCache
import app.content.ContentSource
import app.model.Category
import app.model.CategoryType
import app.model.ChannelEntry
import app.model.ChannelsData
import app.model.Episode
import app.model.ItemsResponse
import app.model.Item
import app.model.MediaKind
import app.model.Movie
import app.model.Season
import app.model.SeriesResult
import app.model.ShuffleMode
import app.model.StreamLink
import app.net.HttpClient
import app.net.response.ApiError
import app.net.response.ApiUrls
import app.net.response.SuccessResponse
import app.playlist2.M3uParser
import app.playlist2.ProxyRules
import core.AppContextHolder
import com.rallerel.model.Playlist
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * kind selects the source for every method: 0 means the playlist URL is an M3U file handled by
 * M3uParser and ContentCache, and any other value means server actions are requested. The methods
 * return Any?, so callers must cast to whatever type the chosen branch produces.
 */
class XtreamContentLoader(val kind: Int) : ContentSource() {

    /**
     * Fetches the playable links for one episode; file mode has no per-episode lookup and returns
     * an empty list. Each JSON object becomes a StreamLink, and the link's host is matched against
     * ProxyRules to attach a proxy. The catch sits outside the loop, so a failure on the third
     * element still returns the first two links.
     */
    override suspend fun getEpisodeLinks(playlists: Playlist, seriesId: Int, season: Int, episode: Int): Any? {
        if (kind == 0) {
            return emptyList<Any>()
        }
        // Query pattern: the forPlaylist base, then action=get_episode_links with serie, season
        // and episode, e.g. serie=12&season=2&episode=5.
        val response = HttpClient().request(
            ApiUrls.forPlaylist(playlists) + "&action=get_episode_links&serie=" + seriesId + "&season=" + season + "&episode=" + episode
        )
        if (response is SuccessResponse) {
            val linkList = ArrayList<StreamLink>()
            try {
                val jsonArray = JSONArray(response.body)
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val linkJson = jsonArray.getJSONObject(index)
                    val streamLink = StreamLink()
                    streamLink.linkId = linkJson.getInt("id")
                    streamLink.url = linkJson.optString("url", "")
                    streamLink.language = linkJson.optString("language", "")
                    streamLink.quality = linkJson.optString("quality", "")
                    streamLink.resolution = linkJson.optString("resolution", "")
                    // If the URL is malformed, host stays empty and the proxy lookup below runs
                    // with that empty host.
                    var host = ""
                    try {
                        host = URL(streamLink.url).host
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    // The first rule whose domain exactly equals the host wins; only the host is
                    // compared, so a port or path in the URL plays no part.
                    val vodServer = ProxyRules.rules.firstOrNull { it.domain == host }
                    if (vodServer != null) {
                        streamLink.proxy = vodServer.proxy
                    }
                    linkList.add(streamLink)
                }
            } catch (e: Exception) {
            }
            return linkList
        }
        return emptyList<Any>()
    }

    /**
     * Loads full details for one movie through get_vod_info; file mode has no such endpoint and
     * returns null. An ApiError or any parse exception also gives null, while any other response
     * type throws NoWhenBranchMatchedException.
     */
    override suspend fun getVodInfo(playlists: Playlist, vodId: Int): Movie? {
        if (kind == 0) {
            return null
        }
        val response = HttpClient().request(
            ApiUrls.forPlaylist(playlists) + "&action=get_vod_info&vod_id=" + vodId
        )
        if (response as? SuccessResponse == null) {
            if (response !is ApiError) {
                throw NoWhenBranchMatchedException()
            }
            return null
        }
        val successResponse = response as SuccessResponse
        return try {
            var duration: Int
            // Every field is read from the nested info object; a body without it throws
            // JSONException, which ends in the catch and returns null.
            val info = JSONObject(successResponse.body).getJSONObject("info")
            // -1 marks a missing or non-numeric duration, e.g. a text value such as 01:30:00 that
            // optInt cannot coerce; duration_secs is then read, defaulting to 0.
            duration = info.optInt("duration", -1)
            if (duration == -1) {
                duration = info.optInt("duration_secs", 0)
            }
            var poster = info.optString("cover", "")
            if (poster.length == 0) {
                poster = info.optString("cover_big", "")
            }
            // No emptiness check here: any cover not starting with http, an empty one included, is
            // treated as a relative image path and gets the w185 base prepended, e.g. /abc.jpg
            // becomes the base followed by /abc.jpg.
            if (!poster.startsWith("http")) {
                poster = "https://image.tmdb.org/t/p/w185$poster"
            }
            var backdrop = info.optString("backdrop", "")
            if (backdrop.length == 0) {
                backdrop = info.optString("backdrop_path", "")
            }
            // Backdrops use the wider w300 base, again with no emptiness check.
            if (!backdrop.startsWith("http")) {
                backdrop = "https://image.tmdb.org/t/p/w300$backdrop"
            }
            var release = info.optString("release", "")
            if (release.length == 0) {
                release = info.optString("releaseDate", "")
            }
            var rating = info.optString("rating", "")
            if (rating.length == 0) {
                rating = info.optString("rating_5based", "")
            }
            val name = info.optString("name", "")
            val plot = info.optString("plot", "")
            // Rating text that is not a number, such as an empty string when both keys are
            // missing, becomes 0.0.
            val floatOrNull = rating.toFloatOrNull()
            val ratingValue = floatOrNull ?: 0.0f
            val tmdbId = info.optInt("tmdb_id", 0)
            val movie = Movie(
                id = vodId,
                name = name,
                poster = poster,
                backdrop = backdrop,
                release = release,
                tmdbId = tmdbId,
                plot = plot,
                duration = duration,
                rating = ratingValue
            )
            // Genres are split on commas and stored under their positions, so "Drama, Action"
            // gives {0: Drama, 1: Action}. A missing genre still yields one entry with an empty
            // value, because splitting an empty string returns one element.
            val genres = info.optString("genre", "").split(",")
            val linkedHashMap = LinkedHashMap<Int, String>()
            for (index in genres.indices) {
                // Using the map's current size as the key gives consecutive indices from 0 in
                // insertion order.
                linkedHashMap[linkedHashMap.size] = genres.get(index).trim()
            }
            movie.genres = linkedHashMap
            movie
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the links for one movie. In file mode the single link is the movie's own URL, taken
     * from the cached items by id alone; without a cache or a match the result is an empty list.
     */
    override suspend fun getVodLinks(playlists: Playlist, vodId: Int): Any? {
        if (kind == 0) {
            val cached = ContentCache.items
            if (cached != null) {
                val movie = cached.items.firstOrNull { it.id == vodId }
                if (movie != null) {
                    return listOf(StreamLink(url = movie.url))
                }
            }
            return emptyList<Any>()
        }
        // API mode parses exactly like getEpisodeLinks but through action=get_vod_links; parse
        // errors are logged and the links read up to that point are returned.
        val response = HttpClient().request(
            ApiUrls.forPlaylist(playlists) + "&action=get_vod_links&vod_id=" + vodId
        )
        if (response is SuccessResponse) {
            val linkList = ArrayList<StreamLink>()
            try {
                val jsonArray = JSONArray(response.body)
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val linkJson = jsonArray.getJSONObject(index)
                    val streamLink = StreamLink()
                    streamLink.linkId = linkJson.getInt("id")
                    streamLink.url = linkJson.optString("url", "")
                    streamLink.language = linkJson.optString("language", "")
                    streamLink.quality = linkJson.optString("quality", "")
                    streamLink.resolution = linkJson.optString("resolution", "")
                    var host = ""
                    try {
                        host = URL(streamLink.url).host
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    val vodServer = ProxyRules.rules.firstOrNull { it.domain == host }
                    if (vodServer != null) {
                        streamLink.proxy = vodServer.proxy
                    }
                    linkList.add(streamLink)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return linkList
        }
        return emptyList<Any>()
    }

    /**
     * Returns the movie list with its categories. In file mode cached items are reused only when
     * ContentCache.playlistId equals this playlist's id; otherwise the whole file is downloaded
     * and parsed, and the channel and series sections it contains are stored for getChannels and
     * getSeries.
     */
    override suspend fun getVodStreams(playlists: Playlist): Any? {
        if (kind == 0) {
            val items: ItemsResponse? = ContentCache.items
            if (items != null) {
                val playlistId: Int? = ContentCache.playlistId
                if (playlistId != null && playlistId == playlists.id) {
                    return items
                }
            }
            // In this mode playlists.url is the M3U file itself, not an API base.
            val playlistResponse = HttpClient().request(playlists.url)
            if (playlistResponse is SuccessResponse) {
                val parse = M3uParser(playlistResponse.body, playlists.url).parse()
                val itemsResponse = ItemsResponse(parse.movies, parse.movieCategories)
                // Recording the id ties each section stored afterwards to this playlist; a section
                // that is empty in this file leaves the cached value as it was.
                ContentCache.playlistId = playlists.id
                if (parse.channels.size > 0) {
                    ContentCache.channels = ChannelsData(
                        parse.channels,
                        parse.channelCategories
                    )
                }
                if (parse.series.size > 0) {
                    ContentCache.series = SeriesResult(
                        parse.series,
                        parse.seriesCategories
                    )
                }
                return itemsResponse
            }
            if (playlistResponse !is ApiError) {
                throw NoWhenBranchMatchedException()
            }
            // In file mode a failed download gives a fixed Error text, not the ApiError message.
            return ItemsResponse(error = "Error")
        }
        // Categories come from a separate request made before the stream list; if that call
        // returns null, an empty category list is used below.
        val vodCategories = getVodCategories(playlists) as List<Category>?
        val response = HttpClient().request(ApiUrls.forPlaylist(playlists) + "&action=get_vod_streams")
        if (response is SuccessResponse) {
            val movieList = ArrayList<Movie>()
            try {
                val jsonArray = JSONArray(response.body)
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val movieJson = jsonArray.getJSONObject(index)
                    // id is read first; -1 marks its absence, so stream_id is read instead,
                    // defaulting to 0.
                    var streamId = movieJson.optInt("id", -1)
                    if (streamId == -1) {
                        streamId = movieJson.optInt("stream_id", 0)
                    }
                    // The extension defaults to mp4 when container_extension is missing.
                    val extension = movieJson.optString("container_extension", "mp4")
                    // Stream URL pattern: url/movie/username/password/streamId.extension, so
                    // stream 42 with extension mkv ends in /movie/username/password/42.mkv.
                    val sb = StringBuilder()
                    sb.append(playlists.url)
                    sb.append("/movie/")
                    sb.append(playlists.username)
                    sb.append("/")
                    sb.append(playlists.password)
                    sb.append("/")
                    sb.append(streamId)
                    sb.append(".")
                    sb.append(extension)
                    val streamUrl = sb.toString()
                    var poster = movieJson.optString("stream_icon", "")
                    if (poster.length == 0) {
                        poster = movieJson.optString("poster", "")
                    }
                    // Unlike getVodInfo, an empty poster stays empty here; only a non-empty
                    // relative path gets the w185 base.
                    if (poster.length > 0 && !poster.startsWith("http")) {
                        poster = "https://image.tmdb.org/t/p/w185$poster"
                    }
                    var backdrop = movieJson.optString("backdrop", "")
                    if (backdrop.length > 0 && !backdrop.startsWith("http")) {
                        backdrop = "https://image.tmdb.org/t/p/w300$backdrop"
                    }
                    var release = movieJson.optString("release", "")
                    if (release.length == 0) {
                        release = movieJson.optString("releaseDate", "")
                    }
                    // The rating is read from rating5, then from rating_5based; anything
                    // non-numeric becomes 0.0 below.
                    var rating = movieJson.optString("rating5", "")
                    if (rating.length == 0) {
                        rating = movieJson.optString("rating_5based", "")
                    }
                    // A missing name becomes "-".
                    val name = movieJson.optString("name", "-")
                    val floatOrNull = rating.toFloatOrNull()
                    val ratingValue = floatOrNull ?: 0.0f
                    val runtime = movieJson.optInt("runtime", 0)
                    val movie =
                        Movie(
                            id = streamId,
                            name = name,
                            poster = poster,
                            backdrop = backdrop,
                            url = streamUrl,
                            release = release,
                            tmdbId = 0,
                            duration = runtime,
                            rating = ratingValue
                        )
                    // Category membership is stored as keys of movie.genres with empty values:
                    // categories_ids "3,7" gives keys 3 and 7; otherwise the single category_id is
                    // used, 0 when absent.
                    val categoryId = movieJson.optInt("category_id", 0)
                    val categoryIds = movieJson.optString("categories_ids", "")
                    if (categoryIds.length > 0) {
                        for (value in categoryIds.split(",")) {
                            // Each comma-separated part goes through toInt, so a non-numeric part
                            // throws; the catch below then ends the loop, and the movies read
                            // before it are returned.
                            movie.genres[value.toInt()] = ""
                        }
                    } else {
                        movie.genres[categoryId] = ""
                    }
                    movieList.add(movie)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (vodCategories == null) {
                return ItemsResponse(movieList, ArrayList<Category>())
            }
            return ItemsResponse(movieList, vodCategories)
        }
        // An ApiError passes its message into the result; any other response type throws
        // NoWhenBranchMatchedException.
        if (response is ApiError) {
            return ItemsResponse(error = response.message)
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the movie categories. File mode makes no request: it returns the categories of the
     * cached items only when the cache belongs to this playlist, and null otherwise.
     */
    override suspend fun getVodCategories(playlists: Playlist): Any? {
        if (kind == 0) {
            val items: ItemsResponse? = ContentCache.items
            if (items != null) {
                val playlistId: Int? = ContentCache.playlistId
                if (playlistId != null && playlistId == playlists.id) {
                    // toMutableList gives a new list holding the same Category objects, so adding
                    // or removing entries does not change the cached ItemsResponse.
                    return items.categories.toMutableList()
                }
            }
            return null
        }
        val arrayList = ArrayList<Category>()
        val response = HttpClient().request(
            ApiUrls.forPlaylist(playlists) + "&action=get_vod_categories"
        )
        // An ApiError yields null; any other non-success response yields the still-empty list.
        if (response as? SuccessResponse == null) {
            return if (response as? ApiError != null) null else arrayList
        }
        try {
            val jsonArray = JSONArray((response as SuccessResponse).body)
            val length = jsonArray.length()
            for (index in 0 until length) {
                val categoryJson = jsonArray.getJSONObject(index)
                // shuffle is upper-cased and matched against ShuffleMode names, so "no" and "No"
                // both give NO; an unknown value makes valueOf throw and falls back to NO.
                val shuffleMode = try {
                    val upperCase =
                        categoryJson.optString("shuffle", "NO")
                            .uppercase()
                    ShuffleMode.valueOf(upperCase)
                } catch (e: Exception) {
                    ShuffleMode.NO
                }
                // category_id and category_name are required: getInt and getString throw when
                // either is missing, and the catch then returns null for the whole list, not a
                // partial one.
                arrayList.add(
                    Category(
                        categoryJson.getInt("category_id"),
                        categoryJson.getString("category_name"),
                        CategoryType.fromValue(categoryJson.optString("type", "")),
                        shuffleMode
                    )
                )
            }
            return arrayList
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Loads a series' details and seasons as a Pair of ChannelEntry and season list; file mode
     * returns an empty ChannelEntry with an empty list. This request alone uses a client with
     * setTimeout(10). A non-success response, an empty body or a body of exactly [] gives null.
     */
    override suspend fun getSeriesInfo(playlists: Playlist, seriesId: Int): Any? {
        if (kind == 0) {
            return Pair(ChannelEntry(), emptyList<Any>())
        }
        val client = HttpClient()
        client.setTimeout(10)
        val response = client.request(
            ApiUrls.forPlaylist(playlists) + "&action=get_series_info&series_id=" + seriesId
        )
        if (response is SuccessResponse) {
            val seasonList = ArrayList<Season>()
            // A body of [] is an array, not the object JSONObject expects, so it is rejected by
            // string comparison before parsing.
            if (response.body.length != 0 && response.body != "[]") {
                try {
                    val root = JSONObject(response.body)
                    val info = root.getJSONObject("info")
                    // episodes is an object keyed by season number, each key holding an array of
                    // episodes; if it is missing, the exception leads to the catch.
                    val episodes = root.getJSONObject("episodes")
                    var cover = info.optString("cover", "")
                    if (!cover.startsWith("http")) {
                        cover = "https://image.tmdb.org/t/p/w185$cover"
                    }
                    var backdrop = info.optString("backdrop", "")
                    if (backdrop.length == 0) {
                        backdrop = info.optString("backdrop_path", "")
                    }
                    if (!backdrop.startsWith("http")) {
                        // Here the backdrop base uses w185, not the w300 used by getVodInfo.
                        backdrop = "https://image.tmdb.org/t/p/w185$backdrop"
                    }
                    var release = info.optString("release", "")
                    if (release.length == 0) {
                        release = info.optString("releaseDate", "")
                    }
                    var rating = info.optString("rating5", "")
                    if (rating.length == 0) {
                        rating = info.optString("rating_5based", "")
                    }
                    // Genres are split and trimmed first, then indexed from 0 in order, so "Drama,
                    // Crime" gives {0: Drama, 1: Crime}.
                    val split = info.optString("genre", "").split(",")
                    val genreNames = ArrayList<String>()
                    for (genre in split) {
                        genreNames.add(genre.trim())
                    }
                    val linkedHashMap = LinkedHashMap<Int, String>()
                    val genreIterator = genreNames.iterator()
                    while (genreIterator.hasNext()) {
                        linkedHashMap[linkedHashMap.size] = genreIterator.next()
                    }
                    val name = info.optString("name", "No name")
                    val plot = info.optString("plot", "")
                    val floatOrNull = rating.toFloatOrNull()
                    val ratingValue = floatOrNull ?: 0.0f
                    // The key read here is tmdbId, while getVodInfo reads tmdb_id.
                    val tmdbId = info.optInt("tmdbId", 0)
                    val channelEntry =
                        ChannelEntry(
                            id = seriesId,
                            name = name,
                            cover = cover,
                            backdrop = backdrop,
                            release = release,
                            tmdbId = tmdbId,
                            plot = plot,
                            rating = ratingValue,
                            genres = linkedHashMap
                        )
                    // Seasons are appended in the order that keys() returns them; no sorting is
                    // done here.
                    val keys = episodes.keys()
                    while (keys.hasNext()) {
                        val episodeList = ArrayList<Episode>()
                        val seasonKey = keys.next()
                        val episodeArray = episodes.getJSONArray(seasonKey)
                        val length = episodeArray.length()
                        for (index in 0 until length) {
                            val episodeJson = episodeArray.getJSONObject(index)
                            // info may be an object or some other JSON value, such as an array;
                            // only an object supplies the plot and image.
                            val episodeInfo: Any = episodeJson.get("info")
                            var episodePlot = ""
                            var image: String
                            if (episodeInfo is JSONObject) {
                                episodePlot = episodeInfo.optString("plot")
                                val img = episodeInfo.optString("img", "")
                                // img is preferred and movie_image is the fallback; a non-empty
                                // relative path then gets the w185 base.
                                var movieImage = if (img.length != 0) img else episodeInfo.optString(
                                    "movie_image",
                                    ""
                                )
                                if (movieImage.length > 0 && !movieImage.startsWith("http")) {
                                    movieImage = "https://image.tmdb.org/t/p/w185$movieImage"
                                }
                                image = movieImage
                            } else {
                                // When info is not an object, episodePlot is still empty at this
                                // point, so the image is empty too.
                                image = episodePlot
                            }
                            // episode_num is read first, with -1 marking its absence, then num,
                            // defaulting to 0.
                            var episodeNumber = episodeJson.optInt("episode_num", -1)
                            if (episodeNumber == -1) {
                                episodeNumber = episodeJson.optInt("num", 0)
                            }
                            // duration_secs defaults to 0, and the container extension passed
                            // below defaults to m3u8.
                            val duration = episodeJson.optInt("duration_secs", 0)
                            val title = episodeJson.optString("title", "")
                            episodeList.add(
                                Episode(
                                    0,
                                    title,
                                    episodeNumber,
                                    episodePlot,
                                    image,
                                    duration,
                                    episodeJson.optString("container_extension", "m3u8")
                                )
                            )
                        }
                        // The season key is parsed as an integer, e.g. key "2" gives season number
                        // 2. A non-numeric key throws, and the catch returns an empty ChannelEntry
                        // with the seasons completed so far.
                        seasonList.add(Season(0, "", Integer.parseInt(seasonKey), "", episodeList))
                    }
                    return Pair(channelEntry, seasonList)
                } catch (e: Exception) {
                    return Pair(ChannelEntry(), seasonList)
                }
            }
            return null
        }
        return null
    }

    /**
     * Returns all series with their categories. File mode follows the pattern of getVodStreams: it
     * reuses the cached series for the same playlist id, or else downloads and parses the file and
     * stores its channels and movies for the other methods.
     */
    override suspend fun getSeries(playlists: Playlist): Any? {
        if (kind == 0) {
            val series: SeriesResult? = ContentCache.series
            if (series != null) {
                val playlistId: Int? = ContentCache.playlistId
                if (playlistId != null && playlistId == playlists.id) {
                    return series
                }
            }
            val playlistResponse = HttpClient().request(playlists.url)
            if (playlistResponse is SuccessResponse) {
                val parse = M3uParser(playlistResponse.body, playlists.url).parse()
                val seriesResult = SeriesResult(parse.series, parse.seriesCategories)
                ContentCache.playlistId = playlists.id
                if (parse.channels.size > 0) {
                    ContentCache.channels = ChannelsData(
                        parse.channels,
                        parse.channelCategories
                    )
                }
                if (parse.movies.size > 0) {
                    ContentCache.items = ItemsResponse(
                        parse.movies,
                        parse.movieCategories
                    )
                }
                return seriesResult
            }
            if (playlistResponse !is ApiError) {
                throw NoWhenBranchMatchedException()
            }
            return SeriesResult(error = "Error")
        }
        // Categories are fetched first; the non-null cast matches getSeriesCategories, which
        // returns a list on each of its paths.
        val seriesCategories = getSeriesCategories(playlists) as List<Category>
        val response = HttpClient().request(ApiUrls.forPlaylist(playlists) + "&action=get_series")
        if (response is SuccessResponse) {
            val seriesList = ArrayList<ChannelEntry>()
            try {
                val jsonArray = JSONArray(response.body)
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val seriesJson = jsonArray.getJSONObject(index)
                    // id is read first, with -1 marking its absence, then series_id, defaulting to
                    // 0.
                    var seriesId = seriesJson.optInt("id", -1)
                    if (seriesId == -1) {
                        seriesId = seriesJson.optInt("series_id", 0)
                    }
                    // optString without a default returns an empty string for a missing cover, and
                    // with no emptiness check that still gets the w185 base.
                    var cover = seriesJson.optString("cover")
                    if (!cover.startsWith("http")) {
                        cover = "https://image.tmdb.org/t/p/w185$cover"
                    }
                    var backdrop = seriesJson.optString("backdrop", "")
                    if (backdrop.length == 0) {
                        backdrop = seriesJson.optString("backdrop_path", "")
                    }
                    if (!backdrop.startsWith("http")) {
                        backdrop = "https://image.tmdb.org/t/p/w185$backdrop"
                    }
                    var release = seriesJson.optString("release", "")
                    if (release.length == 0) {
                        release = seriesJson.optString("releaseDate", "")
                    }
                    var rating = seriesJson.optString("rating5", "")
                    if (rating.length == 0) {
                        rating = seriesJson.optString("rating_5based", "")
                    }
                    val name = seriesJson.optString("name", "")
                    val plot = seriesJson.optString("plot", "")
                    val floatOrNull = rating.toFloatOrNull()
                    val ratingValue = floatOrNull ?: 0.0f
                    val channelEntry =
                        ChannelEntry(
                            id = seriesId,
                            name = name,
                            cover = cover,
                            backdrop = backdrop,
                            release = release,
                            tmdbId = 0,
                            plot = plot,
                            rating = ratingValue
                        )
                    // genres is the entry's own map, filled in place with category ids as keys and
                    // empty values.
                    val genres = channelEntry.genres
                    val categoryId = seriesJson.optInt("category_id", 0)
                    val categories = seriesJson.optString("categories", "")
                    if (categories.length > 0) {
                        for (value in categories.split(",")) {
                            // Only all-digit parts become keys, so "3,x,7" gives keys 3 and 7.
                            if (TextUtils.isDigitsOnly(value)) {
                                genres[value.toInt()] = ""
                            }
                        }
                    } else {
                        genres[categoryId] = ""
                    }
                    seriesList.add(channelEntry)
                }
            } catch (e: Exception) {
            }
            // A parse failure leaves the series read before it in the result, paired with the
            // categories fetched earlier.
            return SeriesResult(seriesList, seriesCategories)
        }
        if (response !is ApiError) {
            throw NoWhenBranchMatchedException()
        }
        return SeriesResult(error = response.message)
    }

    /**
     * Returns the series categories; file mode has none and returns an empty list. An ApiError,
     * another response type and a parse error all end with the list as filled so far, never null.
     */
    override suspend fun getSeriesCategories(playlists: Playlist): Any? {
        if (kind == 0) {
            return ArrayList<Category>()
        }
        val arrayList = ArrayList<Category>()
        val response = HttpClient().request(
            ApiUrls.forPlaylist(playlists) + "&action=get_series_categories"
        )
        if (response is SuccessResponse) {
            try {
                val jsonArray = JSONArray(response.body)
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val categoryJson = jsonArray.getJSONObject(index)
                    val shuffleMode = try {
                        val upperCase =
                            categoryJson.optString("shuffle", "NO")
                                .uppercase()
                        ShuffleMode.valueOf(upperCase)
                    } catch (e: Exception) {
                        ShuffleMode.NO
                    }
                    arrayList.add(
                        Category(
                            categoryJson.getInt("category_id"),
                            categoryJson.getString("category_name"),
                            CategoryType.fromValue(categoryJson.optString("type", "")),
                            shuffleMode
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
        return arrayList
    }

    /**
     * Returns live channels with their categories. File mode uses the same cache-or-parse pattern
     * as getVodStreams and stores movies and series for the other methods. API mode makes two
     * requests in order, live streams and then live categories, and combines them only when both
     * succeed.
     */
    override suspend fun getChannels(playlists: Playlist): Any? {
        if (kind == 0) {
            val channels: ChannelsData? = ContentCache.channels
            if (channels != null) {
                val playlistId: Int? = ContentCache.playlistId
                if (playlistId != null && playlistId == playlists.id) {
                    return channels
                }
            }
            val playlistResponse = HttpClient().request(playlists.url)
            if (playlistResponse is SuccessResponse) {
                val parse = M3uParser(playlistResponse.body, playlists.url).parse()
                val channelsData = ChannelsData(parse.channels, parse.channelCategories)
                ContentCache.playlistId = playlists.id
                if (parse.movies.size > 0) {
                    ContentCache.items = ItemsResponse(
                        parse.movies,
                        parse.movieCategories
                    )
                }
                if (parse.series.size > 0) {
                    ContentCache.series = SeriesResult(
                        parse.series,
                        parse.seriesCategories
                    )
                }
                return channelsData
            }
            if (playlistResponse !is ApiError) {
                throw NoWhenBranchMatchedException()
            }
            return ChannelsData(error = "Error")
        }
        val response = HttpClient().request(ApiUrls.forPlaylist(playlists) + "&action=get_live_streams")
        if (response is SuccessResponse) {
            val channelList = ArrayList<Item>()
            try {
                val jsonArray = JSONArray(response.body)
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val channelJson = jsonArray.getJSONObject(index)
                    val streamId = channelJson.optInt("stream_id", 0)
                    val url = channelJson.optString("url", "")
                    // The source is chosen in order: direct_source, then url, then the generated
                    // address below.
                    var source = channelJson.optString("direct_source", "")
                    // cast defaults to true when the field is absent.
                    val castEnabled = channelJson.optBoolean("cast", true)
                    if (source.length <= 0) {
                        source = url
                    }
                    // For example, stream 7 with no direct_source or url gets
                    // url/live/username/password/7.m3u8.
                    if (source.length == 0) {
                        // A channel without direct_source or url gets the generated /live/ HLS
                        // address, with catch-up (tv_archive_duration) or without.
                        source = playlists.url + "/live/" + playlists.username + "/" +
                            playlists.password + "/" + streamId + ".m3u8"
                    }
                    val channel = Item()
                    // A live channel stores only its single category_id, defaulting to 0.
                    channel.categoryIds.add(channelJson.optInt("category_id", 0))
                    // The logo comes from img, then from stream_icon.
                    var logo = channelJson.optString("img", "")
                    if (logo.length == 0) {
                        logo = channelJson.optString("stream_icon", "")
                    }
                    channel.id = streamId
                    channel.url = source
                    channel.name = channelJson.optString("name", "")
                    channel.logo = logo
                    channel.license = channelJson.optString("license", "")
                    channel.type = MediaKind.TV
                    channel.cast = castEnabled
                    channel.hits = channelJson.optInt("hits", 0)
                    channel.show = channelJson.optString("show", "")
                    channel.nextShow = channelJson.optString("next_show", "")
                    // Request headers come as "Name: value" lines
                    val header = channelJson.optString("header")
                    // "User-Agent: A\nReferer: B" becomes {User-Agent: A, Referer: B}; a missing
                    // or empty header leaves channel.headers unset.
                    if (header.length > 0) {
                        val headers = LinkedHashMap<String, String>()
                        for (line in header.split("\n")) {
                            val separator = line.indexOf(":")
                            // separator > 0 skips lines with no colon and lines that start with
                            // one. Splitting at the first colon keeps any later colons in the
                            // value, so a value that is itself a URL keeps its scheme.
                            if (separator > 0) {
                                headers[line.substring(0, separator).trim()] = line.substring(separator + 1).trim()
                            }
                        }
                        channel.headers = headers
                    }
                    // A non-empty license that is not already an http address is treated as an id
                    // and turned into a get_license request on the same server, e.g. abc becomes
                    // the forPlaylist base plus &action=get_license&id=abc.
                    if (channel.license!!.length > 0) {
                        if (!channel.license!!.startsWith("http")) {
                            channel.license = ApiUrls.forPlaylist(playlists) + "&action=get_license&id=" + channel.license
                        }
                    }
                    // Channels with an empty name are left out of the list.
                    if (channel.name.length > 0) {
                        channelList.add(channel)
                    }
                }
            } catch (e: Exception) {
                // Any parse error in the stream list discards every channel. The error text is a
                // string resource looked up by its id when an application context is present, and
                // "Error" otherwise.
                val message = if (AppContextHolder.get().applicationContext != null) {
                    AppContextHolder.get().applicationContext.getString(2131886236)
                } else {
                    "Error"
                }
                return ChannelsData(error = message)
            }
            // This second request is reached only after the stream list has parsed without error.
            val categoriesResponse = HttpClient().request(
                ApiUrls.forPlaylist(playlists) + "&action=get_live_categories"
            )
            if (categoriesResponse is SuccessResponse) {
                val categoryList = ArrayList<Category>()
                try {
                    val jsonArray = JSONArray(categoriesResponse.body)
                    val length = jsonArray.length()
                    for (index in 0 until length) {
                        val categoryJson = jsonArray.getJSONObject(index)
                        // Live categories are built without a shuffle mode, unlike the movie and
                        // series categories.
                        categoryList.add(
                            Category(
                                categoryJson.getInt("category_id"),
                                categoryJson.getString("category_name"),
                                CategoryType.fromValue(categoryJson.optString("type", ""))
                            )
                        )
                    }
                } catch (e: Exception) {
                    val message = if (AppContextHolder.get().applicationContext != null) {
                        AppContextHolder.get().applicationContext.getString(2131886236)
                    } else {
                        "Error"
                    }
                    return ChannelsData(error = message)
                }
                return ChannelsData(channelList, categoryList)
            }
            if (categoriesResponse !is ApiError) {
                throw NoWhenBranchMatchedException()
            }
            // A failed category request discards the parsed channels and returns a fixed Error
            // text, not the ApiError message.
            return ChannelsData(error = "Error")
        }
        if (response !is ApiError) {
            throw NoWhenBranchMatchedException()
        }
        // An ApiError on the stream list itself keeps its own message.
        return ChannelsData(error = response.message)
    }
}
