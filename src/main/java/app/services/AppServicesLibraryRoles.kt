// The library roles of AppServices (typefaces, object constructors, clock, subtitle parser
// factory), moved here unchanged: nothing in the app calls them, and they name the libraries'
// internals. This file stays out of the build (build-excludes.txt).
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

class AppServicesLibraryRoles(val variant: Int = 28) : PlatformTypefaces, ObjectConstructor<Any>, Loader, Clock,
	SubtitleParser.Factory, SubtitleSupport {

	companion object {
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
}
