/*
 * Turns a video page or embed address into one or more playable stream links, picking a scraping
 * strategy from the integer given to the constructor. resolve switches on sourceType: cases 0 to 5
 * are handled inline, 6 to 9 hand off to private helpers, and any other value posts an embed form
 * and reads the HLS playlist it points to. Each path builds its own HttpClient with fixed headers,
 * fetches a page, and pulls values out with regular expressions, JSONObject or Gson. It returns an
 * ExtractedLinks holding the links and the headers the player should send. A response that is not
 * a SuccessResponse, or a pattern that does not match, usually ends in an empty ExtractedLinks.
 */
package app.video.host

import android.os.Build
import android.text.Html
import app.net.response.SuccessResponse
import app.ui.helpers2.toSingletonList
import app.decoding.BaseExtractor
import com.google.gson.Gson
import extractor.ExtractedLink
import extractor.ExtractedLinks
import app.net.HttpClient
import org.json.JSONObject
import unpacker.Unescaper
import java.net.MalformedURLException
import java.net.URL

/**
 * sourceType is fixed for the life of the instance, so one extractor object always uses the same
 * strategy.
 */
class VideoHostExtractor(
    private val sourceType: Int
) : BaseExtractor() {

    override suspend fun resolve(url: String): ExtractedLinks {
        // link is only read by case 0; every other case works from url directly.
        var link = url

        // Any sourceType outside 0 to 9, negative values included, falls into the else branch.
        when (sourceType) {

            // sourceType=0: return URL directly
            0 -> return ExtractedLinks(ExtractedLink(link, "").toSingletonList())
            // sourceType=1: DsPlayer page, then AJAX request for the stream link
            1 -> {
                // Every exception in this branch is printed and caught, and control then reaches
                // the empty result after the try.
                try {
                    var extractedLink: String
                    val host = try {
                        URL(url).host
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        ""
                    }
                    val mainHead = mapOf(
                        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
                        "Referer" to "https://$host/"
                    )
                    val client = HttpClient()
                    client.headers = mainHead

                    // Any response that is not a SuccessResponse, including an error, stops here
                    // with no links.
                    val pageResp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

                    val body = pageResp.body

                    // Group 1 is the first single-quoted string after "dsplayer.hotkeys" and
                    // before a later "function". It is used as a path and is appended straight
                    // after the host, so it has to start with a slash.
                    val t1 = "dsplayer\\.hotkeys[^']+'([^']+).+?function"
                    val m1 = Regex(t1).find(body)
                    val api = m1?.groups?.get(1)?.value

                    // [^?]+ stops just before the first question mark, so the captured group
                    // starts at that "?" and runs to the next double quote. For return
                    // a+"?token=x&expiry=" the group is ?token=x&expiry=.
                    val t2 = "makePlay.+?return[^?]+([^\"]+)"
                    val m2 = Regex(t2).find(body)
                    val so = m2?.groups?.get(1)?.value

                    val ajaxLink = "https://$host$api"
                    val ajaxRefer = url.replace(host, host).replace("/e/", "/d/")
                    val ajaxHead = mapOf(
                        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
                        "Referer" to ajaxRefer
                    )

                    val ajaxClient = HttpClient()
                    ajaxClient.headers = ajaxHead
                    val ajaxResp = ajaxClient.request(ajaxLink) as? SuccessResponse ?: return ExtractedLinks()
                    val resp = ajaxResp.body

                    extractedLink = "${resp}${randomAlphanumeric()}${so}${System.currentTimeMillis() / 1000L}"
                    // ajaxHead is returned so that the player fetches the stream with the same
                    // User-Agent and the /d/ Referer.
                    return ExtractedLinks(ExtractedLink(extractedLink, "").toSingletonList(), ajaxHead)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ExtractedLinks()
            }

            // sourceType=2: simple regex file: pattern
            2 -> {
                val headers = mapOf(
                    "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
                    "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
                    "Accept-Encoding" to "gzip",
                    "Accept-Language" to "es-419,es;q=0.9"
                )

                val client = HttpClient()
                client.setTimeout(5)
                client.headers = headers

                // The request gives up after the timeout set above and returns empty on a failed
                // response.
                val resp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

                // Either quote style is accepted around the value, so both file: 'x' and file:"x"
                // give x. Only the first match in the page is used.
                val patron = "file:\\s*['\"]([^'\"]+)['\"]"
                val m = Regex(patron).find(resp.body)

                if (m != null) {
                    val extractedLink = m.groupValues[1]
                    val hostf = try {
                        URL(url).host
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        ""
                    }
                    val hostLink = "https://$hostf"
                    val sources = ExtractedLink(extractedLink, "").toSingletonList()
                    val sHeaders = mapOf("referer" to hostLink)

                    return ExtractedLinks(sources, sHeaders)
                }

                return ExtractedLinks()
            }

            // sourceType=3: MyMailRu JSON metadata
            3 -> {
                try {
                    val mailHost = "https://my.mail.ru/+/video/meta/"
                    // The remote id is the last path segment without any fragment. For example,
                    // .../embed/12345#t=3 gives 12345.
                    val remotedId = url.split("/").last().split("#").first()
                    val requestUrl = mailHost + remotedId
                    val headers = mapOf(
                        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
                        "Accept" to "application/json",
                        "Accept-Encoding" to "gzip",
                        "Accept-Language" to "es-419,es;q=0.9"
                    )

                    val client = HttpClient()
                    client.setTimeout(5)
                    client.headers = headers

                    // No early return here: a null response flows through the safe calls below and
                    // ends as an empty list of videos.
                    val resp = client.request(requestUrl) as? SuccessResponse

                    val items = resp?.body?.let { Gson().fromJson(it, MailruMetadata::class.java) }?.videos ?: emptyList()

                    return if (items.isNotEmpty()) {
                        val media = items.first()
                        // Only the first entry of videos is used, and its key becomes the quality
                        // label of the link.
                        val sources = ExtractedLink(media.url, media.key).toSingletonList()
                        val imetadata = mapOf("user-agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36")

                        ExtractedLinks(sources, imetadata)

                    } else ExtractedLinks()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ExtractedLinks()
            }

            // sourceType=4: packed script exposing a wurl link
            4 -> {
                val headers = mapOf(
                    "Accept" to "*/*",
                    "Accept-Language" to "es-419,es;q=0.9",
                    "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36"
                )

                val client = HttpClient()
                client.setTimeout(5)
                client.headers = headers

                val resp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

                // Without DOTALL the trailing .* stops at the end of the line, so the match is the
                // packed eval call as far as that line goes.
                val patron = "eval\\(function\\s?\\(p,\\s?a,\\s?c,\\s?k,\\s?e,\\s?d\\).*"
                val r1 = Regex(patron).find(resp.body)?.value ?: return ExtractedLinks()

                val unpacked = Unescaper(23, false).unescape(r1)

                val patron2 = "wurl=\"([^\"]+)"
                // If the unpacked script has no wurl value, no links are returned.
                val r2 = Regex(patron2).find(unpacked!!) ?: return ExtractedLinks()
                val extractedLink = "https:${r2.groupValues[1]}"

                val sources = ExtractedLink(extractedLink, "").toSingletonList()

                // The request headers are returned unchanged, so the player uses the same desktop
                // User-Agent for the stream.
                return ExtractedLinks(sources, headers)
            }

            // sourceType=5: player metadata from the data-options attribute
            5 -> {
                try {
                    val p1 = "data-options=\"(.*?)\""

                    // This branch sends a mobile Android User-Agent, unlike the desktop one used
                    // by the other branches.
                    val headers = hashMapOf(
                        "User-Agent" to "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19",
                        "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
                        "Accept-Encoding" to "gzip",
                        "Accept-Language" to "es-419,es;q=0.9"
                    )
                    val client = HttpClient()
                    client.setTimeout(5)
                    client.headers = headers

                    val resp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

                    var jsonData = ""
                    // The lazy .*? stops at the first double quote. That quote ends the attribute,
                    // because the quotes inside the JSON are written as entities.
                    val m1 = Regex(p1).find(resp.body)
                    if (m1 != null) {
                        jsonData = m1.groupValues[1]
                    }
                    if (jsonData.isEmpty()) return ExtractedLinks()

                    // The attribute value is HTML-entity encoded (for example &quot;), so it is
                    // decoded before JSONObject parses it. FROM_HTML_MODE_LEGACY needs API 24;
                    // older devices use the deprecated one-argument overload.
                    if (Build.VERSION.SDK_INT >= 24) {
                        jsonData =
                            Html.fromHtml(jsonData, Html.FROM_HTML_MODE_LEGACY).toString()
                    } else {
                        @Suppress("DEPRECATION")
                        jsonData = Html.fromHtml(jsonData).toString()
                    }

                    // The attribute JSON has a flashvars object, and its metadata field is itself
                    // a JSON string, so it is parsed a second time with Gson.
                    val flashvars = JSONObject(jsonData).getJSONObject("flashvars")
                    val metadata = flashvars.getString("metadata")
                    val gson: OkruMetadata = Gson().fromJson(metadata, OkruMetadata::class.java )

                    // All three links found below are returned with an empty header map.
                    val headers2 = emptyMap<String,String>()


                    // Order of preference is the first video, then the HLS, then the DASH
                    // address. The fallbacks come without videos, so they carry no quality.
                    return if (gson.videos.isNotEmpty()) {
                        val src = gson.videos.first()
                        val links = ExtractedLink(src.url, src.name).toSingletonList()
                        ExtractedLinks(links, headers2)

                    } else if (gson.ondemandHls.isNotEmpty()) {
                        val links =
                            ExtractedLink(gson.ondemandHls, "").toSingletonList()
                        ExtractedLinks(links, headers2)

                    } else if (gson.ondemandDash.isNotEmpty()) {
                        val links =
                            ExtractedLink(gson.ondemandDash, "").toSingletonList()
                        ExtractedLinks(links, headers2)

                    } else ExtractedLinks()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ExtractedLinks()
            }

            // sourceType=6: HLS playlist → parsePlaylist()
            6 -> {
                val result = parsePlaylist(url)
                return result
            }

            // sourceType=7: download link search
            7 -> {
                return findDownloadLinks(url)
            }

            // sourceType=8: unpack packed script
            8 -> {
                val result = unpackScript(url)
                return result
            }

            // sourceType=9: regex {src:, res:} pair extraction
            9 -> {
                val result = extractSourcesFromPairs(url)
                return result
            }

            // other source types: embed form posted to /dl, then the linked playlist is parsed
            else -> {
                // The map is mutable because a Referer is added after the form request.
                val headers = mutableMapOf(
                    "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
                    "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
                    "Accept-Language" to "es-419,es;q=0.9"
                )

                val path = try {
                    URL(url).path
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    ""
                }
                // For the path /e/abc123 the file code is abc123. A path without /e/ keeps its
                // leading slash.
                val fileCode = path.replace("/e/", "")

                val host = try {
                    URL(url).host
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    ""
                }

                val formMap = mapOf(
                    "op" to "embed",
                    "file_code" to fileCode,
                    "auto" to "1",
                    "referer" to ""
                )
                // Pairs are joined in insertion order with "&" and are not URL-encoded, which
                // gives op=embed&file_code=abc123&auto=1&referer=.
                val formBuilder = StringBuilder()
                for ((k, v) in formMap) {
                    if (formBuilder.isNotEmpty()) formBuilder.append("&")
                    formBuilder.append(k).append("=").append(v)
                }

                val client2 = HttpClient()
                client2.setTimeout(5)
                client2.body = formBuilder.toString()
                client2.headers = headers

                // The form goes to the /dl path on the same host as the embed page.
                val resp = client2.request("https://$host/dl") as? SuccessResponse ?: return ExtractedLinks()

                // Only a double-quoted value is taken, and the optional whitespace after the colon
                // is at most one character.
                val patron = "file:\\s?\"([^\"]*)\""
                val m1 = Regex(patron).find(resp.body) ?: return ExtractedLinks()

                val extractedLink = m1.groupValues[1]

                // The Referer is added only now, so the form request goes without it, while the
                // playlist request and the returned headers carry the origin.
                headers["Referer"] = "https://$host/"

                val streamClient = HttpClient()
                streamClient.setTimeout(5)
                streamClient.headers = headers

                val resp2 = streamClient.request(extractedLink) as? SuccessResponse ?: return ExtractedLinks()

                // The playlist address serves as the base for the variants read from its body.
                val sources = parseHlsVariants(extractedLink, resp2.body)

                return ExtractedLinks(sources, headers)
            }
        }
    }

    /**
     * Loads the page, reads a hashid and a CSRF token from it, and asks the host's stream API for
     * the stream addresses. It then returns either direct MP4 links with qualities or the variants
     * of the first address that answers with an HLS playlist.
     */
    private suspend fun parsePlaylist(url: String): ExtractedLinks {
        val sources = mutableListOf<ExtractedLink>()

        val rHeaders = hashMapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
            "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            "Accept-Language" to "es-419,es;q=0.9"
        )
        val client = HttpClient()
        client.setTimeout(5)
        client.headers = rHeaders

        val r = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

        val host = try {
            URL(url).host
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            ""
        }

        // The hashid appears in an HTML-escaped JSON blob, so &quot; is turned back into quotes
        // before matching. The CSRF token below is matched on the raw body, because it sits in a
        // plain meta tag.
        var body = r.body.replace("&quot;", "\"")

        val t1 = "\"hashid\":\"([^\"]+)\""
        val m1 = Regex(t1).find(body)
        // A missing hashid leaves an empty id, and the API request is still sent with id=.
        val hashID = m1?.groupValues?.getOrElse(1) { "" } ?: ""

        val t2 = "csrf-token\" content=\"([^\"]+)"
        val m2 = Regex(t2).find(r.body)
        // A missing token is sent as an empty X-CSRF-TOKEN header.
        val token = m2?.groupValues?.getOrElse(1) { "" } ?: ""

        val sHeaders = hashMapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
            "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            "Accept-Language" to "es-419,es;q=0.9",
            "Referer" to url,
            "X-Requested-With" to "XMLHttpRequest",
            "X-CSRF-TOKEN" to token
        )

        // The form body comes out as id=<hashid>.
        val bodyMap = mapOf("id" to hashID)
        val bodyBuilder = StringBuilder()
        for ((k, v) in bodyMap) {
            if (bodyBuilder.isNotEmpty()) bodyBuilder.append("&")
            bodyBuilder.append(k).append("=").append(v)
        }

        val apiClient = HttpClient()
        apiClient.setTimeout(5)
        apiClient.body = bodyBuilder.toString()
        apiClient.headers = sHeaders

        val purl = "https://$host/api/video/stream/get"
        val resp = apiClient.request(purl) as? SuccessResponse ?: return ExtractedLinks()

        try {
            val json = JSONObject(resp.body)
            val hlsType = json.getString("type")
            val result = json.getJSONObject("result")
            val hlsMap = hashMapOf<String, String>()

            // result is either a single object with "file", which gets an empty quality, or a map
            // from quality keys to objects that each have "file", as in {"720p":{"file":"..."}}.
            // Addresses are the map keys, so two entries with the same file collapse into one.
            if (result.has("file")) {
                val extractedLink = result.getString("file")
                hlsMap[extractedLink] = ""
            } else {
                val keys: Iterator<String> = result.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val item = result.getJSONObject(key)
                    val file = item.getString("file")
                    val quality = key
                    hlsMap[file] = quality
                }
            }

            // The Referer changes from the page address to the site origin before the stream
            // addresses are fetched.
            sHeaders["Referer"] = "https://$host/"

            if (hlsType == "mp4") {

                hlsMap.forEach {
                    var currentKey = it.value

                    // A trailing "p" is removed, so "720p" becomes 720, while a key such as "hd"
                    // is kept as it is.
                    if (currentKey.endsWith("p")) {
                        currentKey = currentKey.substring(0, currentKey.length - 1)
                    }

                    val extracted = ExtractedLink(it.key, currentKey)
                    sources.add(extracted)
                }

                // These links are returned with rHeaders, which carry no Referer or CSRF header.
                return ExtractedLinks(sources, rHeaders)

            } else {
                // The addresses are tried in HashMap iteration order, which does not follow the
                // order in the JSON.
                hlsMap.forEach {
                    if (it.key.isNotEmpty()) {

                        val streamClient = HttpClient()
                        streamClient.setTimeout(5)
                        streamClient.setHeaders(sHeaders)
                        val purl2 = "https://$host/api/video/stream/get"

                        // The stream's own address is fetched. A failed request skips only this
                        // entry. The return inside forEach jumps out of the whole function with the
                        // first response that looks like an HLS playlist ("#EXT").
                        val resp2 = streamClient.request(it.key) as? SuccessResponse ?: return@forEach

                        if (resp2.body.contains("#EXT")) {
                            val playlist = BaseExtractor.parseHlsVariants(it.key, resp2.body)
                            return ExtractedLinks(playlist, rHeaders)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // a failure while reading the stream data falls through to the empty result
        }
        return ExtractedLinks()
    }

    /**
     * Collects every "?id=" value on the page as a get_video address on the same host and returns
     * only one of them.
     */
    private suspend fun findDownloadLinks(url: String): ExtractedLinks {
        val sources = mutableListOf<ExtractedLink>()

        val headers = hashMapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
            "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            "Accept-Encoding" to "gzip",
            "Accept-Language" to "es-419,es;q=0.9"
        )
        val client = HttpClient()
        client.setTimeout(5)
        client.headers = headers

        val resp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

        // Group 1 runs from after "?id=" up to the next single quote and never includes angle
        // brackets.
        val patron = "\\?id=([^<>']+)'"
        val m = Regex(patron).findAll(resp.body)

        val allLinks = mutableListOf<String>()

        for (match in m) {
            var id = match.groupValues[1]
            id = id.replace("'", "")

            val host = try {
                URL(url).host
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                ""
            }

            val reqUrl = "https://$host/get_video?id=$id"

            allLinks.add(reqUrl)
        }

        // Only addresses longer than 50 characters count, and the last of them in page order is
        // kept.
        val videoLink = allLinks.filter {
            it.length > 50
        }.lastOrNull()

        videoLink?.let {
            val source = ExtractedLink(it, "")
            sources.add(source)

            // This return leaves findDownloadLinks from inside the let block.
            return ExtractedLinks(sources, headers)
        }

        return ExtractedLinks()
    }

    /**
     * Fetches the page and, if it holds a packed eval script, unpacks it before handing it to
     * resolveHlsSources. Otherwise the raw HTML goes to resolveHlsSources.
     */
    private suspend fun unpackScript(url: String): ExtractedLinks {
        val headers = mapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
            "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            "Accept-Language" to "es-419,es;q=0.9"
        )

        val host = try {
            URL(url).host
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            ""
        }


        val client = HttpClient()
        client.setTimeout(5)
        client.headers = headers

        val htmlResp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

        val patron = "eval\\(function\\s?\\(p,\\s?a,\\s?c,\\s?k,\\s?e,\\s?d\\).*"

        // Inside with, this is the nullable MatchResult, so both branches below return from
        // unpackScript.
        with(Regex(patron).find(htmlResp.body)) {

            // With no packed script, the plain HTML is searched for playlist addresses instead.
            if (this == null) {

                val iHeaders = headers.toMutableMap()

                val sources = resolveHlsSources(iHeaders, host, htmlResp.body)

                return sources
            }

            val resp = this.value

            val um = Unescaper(23, false)

            val r = um.unescape(resp)

            // A mutable copy is passed because resolveHlsSources adds a Referer to it.
            val iheaders = headers.toMutableMap()

            val sources = resolveHlsSources(iheaders, host, r!!)

            return sources
        }
    }

    /**
     * Reads src and res pairs from inline player config and returns one link for each match, using
     * res as the quality.
     */
    private suspend fun extractSourcesFromPairs(url: String): ExtractedLinks {
        val sources = mutableListOf<ExtractedLink>()

        val headers = hashMapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
            "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
            "Accept-Language" to "es-419,es;q=0.9"
        )

        val client = HttpClient()
        client.setTimeout(5)
        client.headers = headers

        val resp = client.request(url) as? SuccessResponse ?: return ExtractedLinks()

        // After src: exactly one character that is not a quote must come before the quoted
        // address. Because .* is greedy, when several pairs share one line a single match spans
        // them and takes the first src and the last res.
        val p = "\\{\\s*src:[^\"]\"([^\"]+)\".*res:\"([^\"]+)\""
        val m = Regex(p).findAll(resp.body)

        for (s in m) {
            if (s.groupValues.size > 2) {
                val sItem = ExtractedLink(s.groupValues[1], s.groupValues[2])
                sources.add(sItem)
            }
        }

        // An empty list still comes back with the headers when nothing matches.
        return ExtractedLinks(linkList = sources, headers = headers)
    }

    suspend fun resolveHlsSources(
        headers: MutableMap<String, String>,
        host: String,
        rawContent: String
    ): ExtractedLinks {

        // Keys such as "hls2":"..." match, and the first one in the content wins.
        val p1 = "\"hls\\d\":\"([^\"]*)\""
        val r1 = Regex(p1).findAll(rawContent)

        var playlistUrl = r1.map { it.groupValues[1] }.toList().firstOrNull() ?: ""

        // As a fallback, the first file: or src: value is used, but only when it starts with http.
        if (playlistUrl.isEmpty()) {
            val p2 = "(file|src):\\s?\"([^\"]*)\""
            val m = Regex(p2).find(rawContent)
            if (m != null) {
                val url = m.groupValues[2]

                if (url.startsWith("http")) {
                    playlistUrl = url
                }
            }
        }

        return if (playlistUrl == "") {
            return ExtractedLinks()

        } else {

            // The caller's map is changed in place, and the same map is returned with the link.
            headers["Referer"] = "https://$host/"

            // The quality is the best variant's resolution in the playlist.
            val body = selectBestPlaylist(playlistUrl, headers)

            val sources = ExtractedLink(playlistUrl, body).toSingletonList()
            ExtractedLinks(sources, headers)
        }
    }

    /**
     * Builds a 10-character string, each character drawn from the 62 letters and digits.
     */
    private fun randomAlphanumeric(): String {
        var allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..10)
            .map { allowedChars.random() }
            .joinToString("")
    }

}
