/*
 * Turns the text of an M3U playlist into live channels, movies, series and their category lists.
 * parse reads the text line by line and keeps state for the current entry: an #EXTINF line stores
 * its attributes using the companion patterns, #EXTVLCOPT lines and pipe-separated suffixes add
 * headers and an id, and the next non-tag line produces one entry from that state. Relative entry
 * URLs are resolved against the playlist's own URL. playlistType starts as STREAMING and switches
 * to VOD once an entry URL ends in a video file extension; it stays VOD for the rest of the parse
 * and decides how later entries are stored.
 */
package app.playlist2

import core.AppContextHolder
import app.model.Category
import app.model.ChannelEntry
import app.model.Item
import app.model.MediaKind
import app.model.Movie
import com.rallerel.R
import java.net.URL
import java.util.regex.Pattern

internal class M3uParser(
    private val playlistText: String,
    private val url: String
) {
    /**
     * Only parse assigns this, so reading it before parse has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playlistType : PlaylistType

    fun parse(): ParseResult {
        var urlHostBasePath = ""
        try {
            val url = URL(this.url)
            urlHostBasePath = url.protocol + "://" + url.authority
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var rawUrlUrlBasePath = ""
        try {
            val url = URL(this.url)
            rawUrlUrlBasePath = url.protocol + "://" + url.authority + url.path.substringBeforeLast("/")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var totalChannels  = 0
        var channelLogo = ""
        var channelGenre = ""
        var channelQuality = ""
        var channelLang = ""
        var channelName = ""
        var channelYear = ""
        var channelType : String? = null
        var channelImdb = ""
        var tvgName : String? = null
        var channelShow : String?= null
        var channelId  = 0

        var startChannel = false

        val headers = mutableMapOf<String,String>()

        val categories = mutableMapOf<String,Int>()
        val vodCategories = mutableMapOf<String,Int>()
        val browseChannels = mutableListOf<Item>()
        val movies = mutableListOf<Movie>()
        val series = mutableListOf<ChannelEntry>()
        val streamingCategoryData = mutableListOf<Category>()
        val vodCategoryData = mutableListOf<Category>()
        val extras = mutableListOf<Any>()

        playlistType = PlaylistType.STREAMING
        try {
            // Splitting on "\n" alone leaves any "\r" in place, but the trim below removes it;
            // dropLastWhile removes trailing empty lines.
            val lines = playlistText.split("\n").dropLastWhile { it.isEmpty() }
            for (line in lines) {

                var url = line.trim()
                if (url.isEmpty()) {
                    continue
                }

                if (url.startsWith("/")) {
                    url = urlHostBasePath + url
                } else if (!url.startsWith("http") && !Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(url)) {
                    url = "$rawUrlUrlBasePath/$url"
                }
                // extractGroup returns "" when a pattern does not match, so the !! never throws.
                // The name is the text after the last comma on the line.
                if (url.contains("#EXTINF")) {
                    channelType = extractGroup(url, TVG_TYPE_REGEX)
                    channelLogo = extractGroup(url, TVG_LOGO_REGEX)
                    tvgName = extractGroup(url, TVG_NAME_REGEX)
                    channelGenre = extractGroup(url, GROUP_TITLE_REGEX)
                    channelQuality = extractGroup(url, QUALITY)
                    channelName = extractGroup(url, CHANNEL_NAME_REGEX)!!
                    channelLang = extractGroup(url, LANG)
                    channelYear = extractGroup(url, YEAR)
                    channelImdb = extractGroup(url, IMDB)
                    startChannel = true
                    continue
                }
                else if (url.contains("#EXTVLCOPT")) {
                    // The option line may have the base path prepended, so read it from the tag on
                    val option = url.substring(url.indexOf("#EXTVLCOPT"))
                    val positionEqualTo = option.indexOf("=")
                    if (positionEqualTo > 10) {
                        val key = option.substring(11, positionEqualTo)
                        val value = option.substring(positionEqualTo + 1)
                        when (key) {
                            "http-user-agent" -> {
                                headers["User-Agent"] = value
                            }
                            "http-referer" -> {
                                headers["Referer"] = value
                            }
                            "c-id" -> {
                                channelId = value.toIntOrNull() ?: 0
                            }
                        }
                    }
                    continue
                }
                else if (line.trim().startsWith("#")) {
                    // Other tags (#EXTM3U, #EXTGRP, #KODIPROP, ...) are no entries.
                    continue
                }

                // URL lines that appear before the first #EXTINF are skipped. startChannel is
                // never set back to false, so a later URL line without its own #EXTINF reuses the
                // last attributes.
                if (!startChannel) {
                    continue
                }
                if (url.contains("|")) {
                    val baseChannel = url.split("|").dropLastWhile { it.isEmpty() }
                    for (i in 1 until baseChannel.size) {
                        val positionEqualTo = baseChannel[i].indexOf("=")
                        if (positionEqualTo < 0) continue
                        val key = baseChannel[i].substring(0, positionEqualTo)
                        val value = baseChannel[i].substring(positionEqualTo + 1)
                        when (key) {
                            "http-user-agent" -> {
                                headers["User-Agent"] = value
                            }
                            "http-referer" -> headers["Referer"] = value
                            "c-id" -> {
                                channelId = value.toIntOrNull() ?: 0
                            }
                            "show" -> {
                                channelShow = value
                            }
                        }
                    }
                    url = baseChannel[0]
                }
                // This runs after the pipe suffix is removed, so options do not hide the file
                // extension.
                if (url.endsWith(".mp4") || url.endsWith(".mkv") || url.endsWith(".avi")) {
                    playlistType = PlaylistType.VOD
                }
                totalChannels++

                val genreMap = mutableMapOf<Int,String>()
                val genreIDs = mutableListOf<Int>()

                // A missing group-title is replaced with the localized "uncategorized" string,
                // which is read through AppContextHolder.
                if (channelGenre.isEmpty()) {
                    channelGenre = AppContextHolder.get().applicationContext.getString(R.string.uncategorized)
                }

                val genres = channelGenre.split(",").dropLastWhile { it.isEmpty() }

                // Category ids are numbered from 1 in the order names are first seen, because
                // getOrPut computes size + 1 before inserting. For example, "News,Sports" on an
                // empty map gives News=1 and Sports=2, and a later "Sports" reuses 2. Live and VOD
                // entries use separate maps.
                if (playlistType == PlaylistType.STREAMING) {
                    for (genre in genres) {
                        val categoryID = categories.getOrPut(genre) { categories.size + 1 }
                        genreIDs.add(categoryID)
                    }
                } else {
                    for (genre in genres) {
                        val categoryID = vodCategories.getOrPut(genre) { vodCategories.size + 1 }
                        genreIDs.add(categoryID)
                        genreMap.put(categoryID, genre)
                    }
                }

                if (channelName.isEmpty() && tvgName != null) {
                    channelName = tvgName
                }
                if (channelLogo.startsWith("tmdb/")) {
                    channelLogo = channelLogo.replace("tmdb/", "https://image.tmdb.org/t/p/")
                }

                if (playlistType != PlaylistType.STREAMING) {
                    // An explicit c-id wins; otherwise the 1-based running count is used.
                    // channelId is not cleared between entries, so a c-id also applies to later
                    // entries that set none.
                    val itemID = if (channelId == 0) totalChannels else channelId
                    // Only tvg-type "serie" produces a series entry, which has no stream URL. Any
                    // other type, including a missing one, produces a Movie.
                    if (channelType == "serie") {
                        series.add(
                            ChannelEntry(
                                id = itemID,
                                name = channelName ?: "",
                                cover = channelLogo.trim { it <= ' ' } ?: "",
                                plot = "",
                                release = "",
                                tmdbId = channelImdb.toIntOrNull() ?: 0,
                                backdrop = "",
                                rating = 0f,
                                genres = genreMap
                            )
                        )
                    } else {
                        movies.add(
                            Movie(
                                id = itemID,
                                name = channelName ?: "",
                                poster = channelLogo.trim { it <= ' ' } ?: "",
                                plot = "",
                                url = url,
                                language = channelLang,
                                quality = channelQuality,
                                release = channelYear,
                                tmdbId = channelImdb.toIntOrNull() ?: 0,
                                backdrop = "",
                                duration = 0,
                                rating = 0f,
                                genres = genreMap
                            )
                        )
                    }
                } else {
                    // The headers are copied because the shared map is cleared after every entry.
                    val channel = Item().apply {
                        id = if (channelId == 0) totalChannels else channelId
                        this.url = url
                        this.name = channelName ?: ""
                        this.logo = channelLogo ?: ""
                        this.headers = LinkedHashMap(headers)
                        this.show = channelShow ?: ""
                        this.type = MediaKind.TV
                        this.categoryIds = genreIDs
                    }
                    browseChannels.add(channel)
                }
                // Headers apply only to the entry just emitted. channelId and channelShow are not
                // reset here.
                headers.clear()
            }

        } catch (e: Exception) {
            // An exception ends the loop, but the entries parsed up to that point are still
            // returned.
            e.printStackTrace()
        }
        // mutableMapOf keeps insertion order, so categories come out in first-seen order.
        categories.forEach{ (name, id) ->
            streamingCategoryData.add(Category(id = id, name = name))
        }
        vodCategories.forEach{ (name, id) ->
            vodCategoryData.add(Category(id = id, name = name))
        }

        // Movies and series share the same category list, and extras is always empty.
        return ParseResult(
            channels = browseChannels,
            movies = movies,
            series = series,
            channelCategories = streamingCategoryData,
            movieCategories = vodCategoryData,
            seriesCategories = vodCategoryData,
            extras = extras
        )
    }

    companion object {
        private val tvgIdPattern: Pattern =
            Pattern.compile(".*tvg-id=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        /**
         * Each attribute pattern must match the whole line and captures a quoted value, ignoring
         * case. Because the leading .* is greedy, the last occurrence on the line wins.
         */
        val TVG_TYPE_REGEX: Pattern =
            Pattern.compile(".*tvg-type=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        val TVG_NAME_REGEX: Pattern =
            Pattern.compile(".*tvg-name=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        val TVG_LOGO_REGEX: Pattern =
            Pattern.compile(".*tvg-logo=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        val GROUP_TITLE_REGEX: Pattern =
            Pattern.compile(".*group-title=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        /**
         * Captures the text after the last comma up to the end of the line; a line with no comma,
         * or one that ends in a comma, yields "".
         */
        val CHANNEL_NAME_REGEX: Pattern =
            Pattern.compile(".*,(.+?)$", Pattern.CASE_INSENSITIVE)

        val YEAR: Pattern =
            Pattern.compile(".*date=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        val LANG: Pattern =
            Pattern.compile(".*lang=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        val QUALITY: Pattern =
            Pattern.compile(".*quality=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        val IMDB: Pattern =
            Pattern.compile(".*imdb=\"([^\"]*)\".*", Pattern.CASE_INSENSITIVE)

        /**
         * matches() needs the whole input to fit the pattern. Group 1 always takes part in a
         * successful match, so a match never returns null, and a failed match returns "".
         */
        fun extractGroup(value: String, pattern: Pattern): String {
            val matcher = pattern.matcher(value)
            return if (matcher.matches()) matcher.group(1)!! else ""
        }
    }
}
