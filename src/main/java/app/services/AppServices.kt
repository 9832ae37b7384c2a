/*
 * Gathers network and media data for the app: companion helpers inspect Android connectivity for
 * ad-blocking DNS and VPN use, and the instance methods fetch data over HttpClient. The movie and
 * TV methods build TMDB request URLs with the key from ProxyRules and map the JSON into
 * MediaDetails or TvDetails. The public-IP lookup tries a primary service and then a fallback. No
 * state is shared between calls except the companion's mutable URLs and instance slot.
 */
package app.services

import app.media.MediaDetails
import app.media.SeasonSummary
import app.media.TvDetails
import app.model.Actor
import app.net.HttpClient
import app.net.response.ApiError
import app.net.response.SuccessResponse
import app.playlist2.ProxyRules
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlin.math.ceil
import kotlin.math.min
import org.json.JSONObject

class AppServices(val variant: Int = 28) {
	
	companion object {
		@JvmField
		var instance: AppServices? = null

		// The public-IP services (settings: runs and tests point them at this machine).
		var publicIpUrl = "https://api64.ipify.org"
		var publicIpFallbackUrl = "https://checkip.amazonaws.com"
		
		// Looks for AdGuard DNS servers on connected networks or an AdGuard private DNS host.
		fun isAdBlockDnsActive(context: Context): Boolean {
			try {
				val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				// Only networks that report connected are examined; every DNS server on each of
				// them is checked.
				for (network in cm.allNetworks) {
					val info = cm.getNetworkInfo(network)
					if (info != null && info.isConnected) {
						val linkProps = cm.getLinkProperties(network)
						if (linkProps != null) {
							for (i in 0 until linkProps.dnsServers.size) {
								// InetAddress.toString() gives "hostname/address", and an address
								// with no hostname starts with "/", so the prefixes include the
								// slash.
								val dns = linkProps.dnsServers[i].toString()
								if (dns.startsWith("/94.140.1") || dns.startsWith("/2a10:50c0::")) return true
							}
						}
					}
				}

				// Private DNS state on LinkProperties exists only from Android P, so older devices
				// rely on the DNS-server scan alone.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					val activeNetwork = cm.activeNetwork
					val activeLinkProps = cm.getLinkProperties(activeNetwork)

					if (activeLinkProps != null && activeLinkProps.isPrivateDnsActive && activeLinkProps.privateDnsServerName != null) {
						// The match is a case-sensitive substring test on the private DNS host
						// name.
						if (activeLinkProps.privateDnsServerName!!.contains("adguard")) return true
					}
				}

				return false
			} catch (e: Exception) {
				// Any failure, such as a missing network-state permission, is reported as "not
				// active" rather than thrown.
				return false
			}
		}
		
		fun isVpnActive(context: Context): Boolean {
			val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			// API 23 and later read the active network's transport capabilities; older versions
			// fall back to the legacy network type.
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
	
	
	suspend fun fetchMovieDetails(movieId: Int): MediaDetails {
		// On a non-success response, this empty default is returned unchanged.
		var movieDetails = MediaDetails()
		val urlBuilder = StringBuilder("https://api.themoviedb.org/3/movie/")
		urlBuilder.append(movieId)
		urlBuilder.append("?api_key=")
		urlBuilder.append(ProxyRules.tmdbApiKey)
		urlBuilder.append(
			"&append_to_response=images,credits&language=es&&include_image_language=en,null")
		val httpClient = HttpClient()
		val response = httpClient.get(urlBuilder.toString())
		if (response !is SuccessResponse) {
			if (response is ApiError) return movieDetails
			return movieDetails
		}
		val imageUrls = ArrayList<String>()
		val actors = ArrayList<Actor>()
		val genreNames = ArrayList<String>()
		val htmlResponse = response.body
		
		// getString, getInt and getJSONObject throw on missing keys, and nothing here catches
		// that, so a malformed body propagates to the caller.
		val jsonObject = JSONObject(htmlResponse)
		val description = jsonObject.getString("overview")
		val releaseDate = jsonObject.getString("release_date")
		val runtime = jsonObject.getInt("runtime")
		// The rating is rounded up, so a vote average of 7.3 becomes 8.0.
		val voteAvg = ceil(jsonObject.getDouble("vote_average")).toFloat()
		movieDetails = MediaDetails(
			overview = description,
			release = releaseDate,
			runtime = runtime,
			rating = voteAvg)
		val images = jsonObject.getJSONObject("images")
		val credits = jsonObject.getJSONObject("credits")
		val jsonArrayGenres = jsonObject.getJSONArray("genres")
		// The first backdrop tagged "en" becomes the w780 backdrop. The first five backdrops of
		// any language also fill the w300 gallery.
		var alreadyFoundHd = false
		val backdrops = images.getJSONArray("backdrops")
		for (i in 0 until backdrops.length()) {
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
		// Only the first ten cast entries are examined, and non-acting entries are skipped, so at
		// most ten actors are kept.
		for (j in 0 until min(cast.length(),
			10)) {
			val actor = cast.getJSONObject(j)
			if (actor.getString("known_for_department") == "Acting") {
				val charName = actor.getString("name")
				// Removing "(voice)" leaves any preceding space, so "Woody (voice)" becomes "Woody
				// ".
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
		
		// At most ten genre names are kept, in response order.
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
		// Unlike the movie path, parsing below uses opt* defaults and catches exceptions, so any
		// failure yields an empty TvDetails.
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
		return try {
			val list = ArrayList<SeasonSummary>()
			val jSONArray = JSONObject(response.body).getJSONArray("seasons")
			for (i in 0 until jSONArray.length()) {
				val jSONObject2 = jSONArray.getJSONObject(i)
				val optString = jSONObject2.optString("name", "")
				val optString2 = jSONObject2.optString("overview", "")
				// The summary's first field is always 0 and its list always empty. A season with
				// no poster path gets the bare base URL.
				list.add(SeasonSummary(0,
					optString,
					jSONObject2.optInt("season_number", 0),
					"https://image.tmdb.org/t/p/w300" + jSONObject2.optString(
						"poster_path",
						""),
					optString2,
					emptyList()))
			}
			// The body is parsed a second time to read the top-level show fields.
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
	
	suspend fun fetchPublicIp(): String {
		return try {
			val httpClient = HttpClient()
			// Each request gets a two-second timeout. A failed primary response falls through to a
			// fresh client for the fallback URL.
			httpClient.setTimeout(2)
			
			val response = httpClient.get(publicIpUrl)
			// Trimming strips surrounding whitespace such as a trailing newline. An empty string
			// means both lookups failed or threw.
			if (response is SuccessResponse) return response.body.trim()
			
			val httpClient2  = HttpClient()
			httpClient2.setTimeout(2)
			val response2 = httpClient2.get(publicIpFallbackUrl)
			if (response2 is SuccessResponse) response2.body.trim() else ""
			
		} catch (e: Exception) {
			e.printStackTrace()
			""
		}
	}
	
}
