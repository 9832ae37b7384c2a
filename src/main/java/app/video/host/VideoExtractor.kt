package app.video.host

import android.util.Base64
import app.decoding.BaseExtractor
import extractor.ExtractedLink
import extractor.ExtractedLinks
import app.net.HttpClient
import java.util.regex.Pattern
import org.json.JSONObject
import app.net.response.SuccessResponse

class VideoExtractor : BaseExtractor() {

    // Decodifica la configuración ofuscada (ROT13, Base64, desplazamiento -3 y Base64)
    fun decodeConfig(encoded: String): LinkedHashMap<String, Any> {
        // ROT13 custom
        val rot13 = encoded.mapIndexed { _, c ->
            val code = c.code
            when (code) {
                in 65..90 -> (65 + (code - 52) % 26).toChar()
                in 97..122 -> (97 + (code - 84) % 26).toChar()
                else -> c
            }
        }.joinToString("")

        // Reemplazos de caracteres de mezcla
        val replacements = listOf("@$", "^^", "~@", "%?", "*~", "!!", "#&")
        var pre = rot13
        replacements.forEach { pre = Pattern.compile(it, Pattern.LITERAL).matcher(pre).replaceAll("_") }

        // Base64 + desplazamiento -3
        val base64Clean = pre.replace("_", "")
        val decodedBytes1 = Base64.decode(base64Clean, Base64.DEFAULT)
        val step1 = String(decodedBytes1)

        val step2 = step1.map { (it.code - 3).toChar() }.joinToString("")
        val finalJson = String(Base64.decode(step2.trim(), Base64.DEFAULT))

        val json = JSONObject(finalJson)
        val map = LinkedHashMap<String, Any>()
        json.keys().forEach { map[it] = json.get(it) }
        return map
    }

    override suspend fun resolve(pageUrl: String): ExtractedLinks {
        val resultPair = fetchSource(pageUrl)
        if (resultPair.first.length <= 0) return ExtractedLinks()
        return ExtractedLinks(
            linkList = listOf(ExtractedLink(resultPair.first, selectBestPlaylist(resultPair.first, resultPair.second))),
            headers = resultPair.second
        )
    }

    suspend fun fetchSource(pageUrl: String): Pair<String, Map<String, String>> {
        try {
            val headers = hashMapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36",
                "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7",
                "Accept-Language" to "es-419,es;q=0.9"
            )

            // Paso 1: Buscar el redirect en el body de la página inicial
            val response1 = HttpClient().apply { setTimeout(5); requestHeaders = headers }.fetch(pageUrl)
            val body1 = if (response1 is SuccessResponse) response1.body else ""

            val redirectRegex = Regex("https?://[^'\"<>]+")
            val redirectMatch = redirectRegex.find(body1)

            if (redirectMatch == null) throw IllegalArgumentException("No redirect found.")
            val redirectUrl = redirectMatch.value

            // Actualizar Referer para el siguiente paso
            headers["Referer"] = redirectUrl.split("/").take(3).joinToString("/") + "/"

            // Paso 2: Obtener el contenido real
            val response2 = HttpClient().apply { setTimeout(5); requestHeaders = headers }.fetch(redirectUrl)
            val body2 = if (response2 is SuccessResponse) response2.body else ""

            // Lógica 1: Extracción de JSON
            try {
                val scriptRegex = Regex("<script[^>]+type=[\"']application/json[\"'][^>]*>(.*?)</script>", RegexOption.DOT_MATCHES_ALL)
                val scriptMatch = scriptRegex.find(body2)
                scriptMatch?.groupValues?.get(1)?.let {
                    // Quitar los dos caracteres de cada extremo
                    val cleanJson = it.substring(2, it.length - 2)
                    val config = decodeConfig(cleanJson)

                    val source = config["source"] as? String
                    if (!source.isNullOrEmpty()) {
                        return Pair(source, headers)
                    }
                }
            } catch (e: Exception) { /* se prueban los demás métodos */ }

            // Lógica 2: Búsqueda por variable de configuración
            val varRegex = Regex("var a168c='([^']+)'")
            val varMatch = varRegex.find(body2)
            varMatch?.groupValues?.get(1)?.let { b64 ->
                val decodedX = String(Base64.decode(b64, Base64.DEFAULT)).trim()
                val sourceObj = JSONObject(decodedX)
                return Pair(sourceObj.getString("source"), headers)
            }

            // Lógica 3: Búsqueda HLS en scripts
            val hlsRegex = Regex("'hls': '([^']+)'")
            val hlsMatch = hlsRegex.find(body2)
            hlsMatch?.groupValues?.get(1)?.let { b64 ->
                val playlist = String(Base64.decode(b64, Base64.DEFAULT))
                return Pair(playlist, headers)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair("", emptyMap())
    }
}
