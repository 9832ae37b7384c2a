package app.services

import app.alloc.HeapAllocator
import app.cast2.Subscription
import app.display.DisplayMode
import app.loader.Loader
import app.media.MediaDetails
import app.media.SeasonSummary
import app.media.TvDetails
import app.model.Actor
import app.net.HttpClient
import app.net.response.ApiError
import app.net.response.SuccessResponse
import app.playlist2.ProxyRules
import app.pool.BufferPool
import app.subtitle.SubtitleSupport
import app.time.Clock
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import b1.FontStyle
import b1.FontWeight
import b1.GenericFontFamily
import b1.PlatformTypefaces
import com.google.gson.internal.ObjectConstructor
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.ceil
import kotlin.math.min
import n3.SubtitleParser
import org.json.JSONObject
import p2.Format
import p2.s_2
import p3.DvbParser
import p4.l_2
import r3.SsaParser
import s3.SubripParser
import t3.TtmlParser
import u3.Tx3gParser
import v3.WebvttParser
import Q2.x_2

class AppServices(val variant: Int = 28) : PlatformTypefaces, ObjectConstructor<Any>, Loader, Clock,
	SubtitleParser.Factory, SubtitleSupport {
	
	companion object {
		@JvmField
		var instance: AppServices? = null
		
		fun createAllocator(size: Int): BufferPool {
			// Clamps the pool size to between 4096 and 1048576 bytes. For example, 100 gives 4096,
			// 65536 stays 65536, and 5000000 gives 1048576.
			val totalBytesAllocated = 1048576.coerceAtMost(size.coerceAtLeast(4096))
			return BufferPool(HeapAllocator(), totalBytesAllocated)
		}
		
		@JvmStatic
		fun createTypeface(name: String?, weight: FontWeight, flags: FontStyle): Typeface {
			// The plain default typeface is returned only when the style is normal, the weight is
			// normal and no family name is given. Every other case builds a weighted typeface.
			if (flags == FontStyle.Normal && weight == FontWeight.Normal && (name == null || name.length == 0)) {
				return Typeface.DEFAULT
			}
			
			// Typeface.create with a weight needs API 28. The style flag here only chooses italic
			// or upright.
			val create: Typeface = if (name == null) Typeface.DEFAULT else Typeface.create(name, 0)
			return Typeface.create(
				create,
				weight.weight,
				flags == FontStyle.Italic
			)
		}
		
		@JvmStatic
		fun fromValue(value: String): DisplayMode {
			// The match is exact and case-sensitive. An unknown value falls back to NORMAL rather
			// than throwing.
			DisplayMode.entries.forEach { displayMode: DisplayMode ->
				if (displayMode.value.equals(value)) {
					return displayMode
				}
			}
			return DisplayMode.NORMAL
		}
		
		// Looks for AdGuard DNS servers on connected networks or an AdGuard private DNS host.
		fun isAdBlockDnsActive(context: Context): Boolean {
			try {
				val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				for (network in cm.allNetworks) {
					val info = cm.getNetworkInfo(network)
					if (info.isConnected) {
						val linkProps = cm.getLinkProperties(network)
						if (linkProps != null) {
							for (i in 0 until linkProps.dnsServers.size) {
								val dns = linkProps.dnsServers[i].toString()
								if (dns.startsWith("/94.140.1") || dns.startsWith("/2a10:50c0::")) return true
							}
						}
					}
				}

				// Private DNS state on LinkProperties is only available from API 28.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					val activeNetwork = cm.activeNetwork
					val activeLinkProps = cm.getLinkProperties(activeNetwork)

					if (activeLinkProps != null && activeLinkProps.isPrivateDnsActive && activeLinkProps.privateDnsServerName != null) {
						if (activeLinkProps.privateDnsServerName!!.contains("adguard")) return true
					}
				}

				return false
			} catch (e: Exception) {
				return false
			}
		}
		
		fun isVpnActive(context: Context): Boolean {
			val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			// API 23 and later use network capabilities. Older versions fall back to the
			// deprecated network type check.
			if (Build.VERSION.SDK_INT >= 23) {
				val activeNetwork = cm.activeNetwork ?: return false
				val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
				return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
			} else {
				val info = cm.activeNetworkInfo
				return if (info == null) {
					false
				} else info.type == ConnectivityManager.TYPE_VPN
			}
		}
		
	}
	
	override fun now(): Long {
		return System.currentTimeMillis()
	}
	
	override fun createList(): Any {
		return ArrayList<Any>()
	}
	
	override fun construct(): Any {
		// Variant 10 gives an insertion-ordered set and 11 a sorted concurrent map. Any other
		// variant, including the default 28, gives an insertion-ordered map.
		return when (variant) {
			10 -> LinkedHashSet<Any>()
			11 -> ConcurrentSkipListMap<Any, Any>()
			else -> LinkedHashMap<Any, Any>()
		}
	}
	
	override fun createDefault(weight: FontWeight, flags: FontStyle): Typeface {
		return createTypeface(null, weight, flags)
	}
	
	fun createParser(): s_2 {
		return s_2(this)
	}
	
	override fun createNamed(
		family: GenericFontFamily,
		weight: FontWeight,
		flags: FontStyle
	): Typeface {
		return createTypeface("sans-serif", weight, flags)
	}
	
	override fun supportsFormat(format: Format): Boolean {
		val m = format.sampleMimeType
		
		return m == "text/x-ssa"
				|| m == "text/vtt"
				|| m == "application/x-mp4-vtt"
				|| m == "application/x-subrip"
				|| m == "application/x-quicktime-tx3g"
				|| m == "application/pgs"
				|| m == "application/dvbsubs"
				|| m == "application/ttml+xml"
	}
	
	/**
	 * The supported types listed here must stay the same as in supportsFormat and create. A type
	 * missing from this list throws even when supportsFormat accepts it.
	 */
	override fun getCueReplacementBehavior(format: Format): Int {
		val m = format.sampleMimeType
		return when (m) {
			"application/dvbsubs",
			"application/pgs",
			"application/x-mp4-vtt" -> 2
			
			"text/vtt" -> 1
			
			"application/x-quicktime-tx3g" -> 2
			
			"text/x-ssa",
			"application/x-subrip",
			"application/ttml+xml" -> 1
			
			else -> throw IllegalArgumentException("Unsupported MIME type: $m")
		}
	}
	
	
	/**
	 * initializationData is passed only to the parsers that take it, which are SSA, tx3g and DVB.
	 */
	override fun create(format: Format): SubtitleParser {
		val m = format.sampleMimeType
		val p = format.initializationData
		
		return when (m) {
			"text/x-ssa" -> SsaParser(p)
			"text/vtt" -> WebvttParser()
			"application/x-mp4-vtt" -> x_2(1)
			"application/x-subrip" -> SubripParser()
			"application/x-quicktime-tx3g" -> Tx3gParser(p)
			"application/pgs" -> l_2(8)
			"application/dvbsubs" -> DvbParser(p)
			"application/ttml+xml" -> TtmlParser()
			
			else -> throw IllegalArgumentException("Unsupported MIME type: $m")
		}
	}
	
	suspend fun fetchMovieDetails(movieId: Int): MediaDetails {
		var movieDetails = MediaDetails()
		val urlBuilder = StringBuilder("https://api.themoviedb.org/3/movie/")
		urlBuilder.append(movieId)
		urlBuilder.append("?api_key=")
		urlBuilder.append(ProxyRules.tmdbApiKey)
		urlBuilder.append(
			"&append_to_response=images,credits&language=es&&include_image_language=en,null")
		val httpClient = HttpClient()
		val response = httpClient.get(urlBuilder.toString())
		// On any non-success response, including ApiError, an empty MediaDetails is returned.
		if (response !is SuccessResponse) {
			if (response is ApiError) return movieDetails
			return movieDetails
		}
		val imageUrls = ArrayList<String>()
		val actors = ArrayList<Actor>()
		val genreNames = ArrayList<String>()
		val htmlResponse = response.body
		
		// JSONObject.getString and getInt throw JSONException when a field is missing. That
		// exception is not caught here, so it reaches the caller.
		val jsonObject = JSONObject(htmlResponse)
		val description = jsonObject.getString("overview")
		val releaseDate = jsonObject.getString("release_date")
		val runtime = jsonObject.getInt("runtime")
		// The vote average is rounded up to a whole number. For example, 7.2 becomes 8.0.
		val voteAvg = ceil(jsonObject.getDouble("vote_average")).toFloat()
		movieDetails = MediaDetails(
			overview = description,
			releaseDate = releaseDate,
			runtime = runtime,
			voteAverage = voteAvg)
		val images = jsonObject.getJSONObject("images")
		val credits = jsonObject.getJSONObject("credits")
		val jsonArrayGenres = jsonObject.getJSONArray("genres")
		var alreadyFoundHd = false
		val backdrops = images.getJSONArray("backdrops")
		// Only the first backdrop whose language is "en" becomes the w780 backdrop. At most five
		// w300 URLs are collected for images.
		for (i in 1 until backdrops.length()) {
			val image = backdrops.getJSONObject(i)
			val filePath = image.getString("file_path")
			if (!alreadyFoundHd && image.getString("iso_639_1") == "en") {
				movieDetails.backdrop =
					"https://image.tmdb.org/t/p/w780" + filePath
				alreadyFoundHd = true
			}
			if (imageUrls.size < 5) {
				val backdrop = "https://image.tmdb.org/t/p/w300$filePath"
				imageUrls.add(backdrop)
			}
		}
		movieDetails.images = imageUrls
		val cast = credits.getJSONArray("cast")
		// Only the first ten cast entries are checked, so fewer than ten actors may be kept once
		// non-acting entries are filtered out.
		for (j in 0 until min(cast.length(),
			10)) {
			val actor = cast.getJSONObject(j)
			if (actor.getString("known_for_department") == "Acting") {
				val charName = actor.getString("name")
				val character = actor.getString("character").replace(
					"(voice)",
					"")
				val profile =
					"https://image.tmdb.org/t/p/w92" + actor.getString(
						"profile_path")
				actors.add(
					Actor(charName, character, profile))
			}
		}
		movieDetails.cast = actors
		
		for (k in 0 until min(jsonArrayGenres.length(),
			10)) {
			val nameGenre = jsonArrayGenres.getJSONObject(k).getString("name")
			genreNames.add(nameGenre)
		}
		movieDetails.genres = genreNames
		return movieDetails
	}
	
	
	suspend fun fetchTvDetails(tvId: Int): TvDetails {
		val urlBuilder = StringBuilder("https://api.themoviedb.org/3/tv/")
		urlBuilder.append(tvId)
		urlBuilder.append("?api_key=")
		urlBuilder.append(ProxyRules.tmdbApiKey)
		urlBuilder.append(
			"&append_to_response=images,credits&language=es&&include_image_language=en,null")
		val response = HttpClient().get(urlBuilder.toString())
		if (response !is SuccessResponse) {
			if (response is ApiError) return TvDetails(
				"",
				"",
				"",
				0.0f,
				emptyList())
			return TvDetails("", "", "", 0.0f, emptyList())
		}
		// Here opt* reads with defaults are used, and any parse failure produces an empty
		// TvDetails instead of throwing.
		return try {
			val list = ArrayList<SeasonSummary>()
			val jSONArray = JSONObject(response.body).getJSONArray("seasons")
			for (i in 0 until jSONArray.length()) {
				val jSONObject2 = jSONArray.getJSONObject(i)
				val optString = jSONObject2.optString("name", "")
				val optString2 = jSONObject2.optString("overview", "")
				list.add(SeasonSummary(0,
					optString,
					jSONObject2.optInt("season_number", 0),
					"https://image.tmdb.org/t/p/w300" + jSONObject2.optString(
						"poster_path",
						""),
					optString2,
					emptyList()))
			}
			val jSONObject3 = JSONObject(response.body)
			TvDetails(jSONObject3.optString("overview", ""),
				jSONObject3.optString("first_air_date", ""),
				jSONObject3.optString("last_air_date", ""),
				jSONObject3.optDouble("vote_average", 0.0).toFloat(),
				list)
		} catch (e: Exception) {
			e.printStackTrace()
			TvDetails("", "", "", 0.0f, emptyList())
		}
	}
	
	/**
	 * Each lookup uses a 2-unit timeout. The second service is tried only when the first returns a
	 * non-success response. An exception from either service returns "" without trying any
	 * further.
	 */
	suspend fun fetchPublicIp(): String {
		return try {
			val httpClient = HttpClient()
			httpClient.setTimeout(2)
			
			val response = httpClient.get("https://api64.ipify.org")
			if (response is SuccessResponse) return response.body.trim()
			
			val httpClient2  = HttpClient()
			httpClient2.setTimeout(2)
			val response2 = httpClient2.get("https://checkip.amazonaws.com")
			if (response2 is SuccessResponse) response2.body.trim() else ""
			
		} catch (e: Exception) {
			e.printStackTrace()
			""
		}
	}
	
}
