/*
 * Maps an integer id to one of fourteen single-argument builders, so each shared instance in the
 * companion acts as a function object that casts its untyped argument and builds the matching
 * value. Callers pick a builder by its companion field and call invoke with the argument type that
 * the id expects. A wrong argument type throws ClassCastException from the cast.
 */
package sdk

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import java.io.InputStream
import java.net.URL
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * Shared single-argument factories. [id] selects which object [invoke] builds
 * from its argument.
 */
class FactoryLambda(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Dispatches on id. Any id not matched by 0 to 12, not only 13, falls through to decoding a
     * bitmap from an InputStream.
     */
    override fun invoke(o: Any?): Any? = when (id) {
        0 -> {
            val holder = o as PreferencesHolder
            // A missing key or a null stored value both become "{}". Malformed stored JSON or a
            // preferences failure is logged and replaced by an empty JSONObject, so SdkConfig is
            // still built instead of the error propagating.
            val config = try {
                val stored = holder.preferences().getString("config", "{}")
                JSONObject(stored ?: "{}")
            } catch (e: Exception) {
                Logger.error("Error reading config from shared preferences", e)
                JSONObject()
            }
            SdkConfig(config)
        }
        1 -> {
            val dependency = o as ImpressionDependency
            // Builds the controller from nine fields of the dependency bundle. Cases 2 and 3 take
            // different subsets of the same bundle type, so one bundle can feed all three.
            ImpressionController(
                dependency.appRequest,
                dependency.rendererFactory,
                dependency.viewProtocol,
                dependency.primaryRunner,
                dependency.contentLoader,
                dependency.position,
                dependency.primaryCallback,
                dependency.eventTracker,
                dependency.stateCallback
            )
        }
        2 -> {
            val dependency = o as ImpressionDependency
            ImpressionClickHandler(
                dependency.appRequest,
                dependency.adTypeTraits,
                dependency.secondaryRunner,
                dependency.stateCallback
            )
        }
        3 -> {
            val dependency = o as ImpressionDependency
            ImpressionTracker(
                dependency.appRequest,
                dependency.location,
                dependency.adTypeTraits,
                dependency.stateCallback,
                dependency.secondaryCallback,
                dependency.urlOpener,
                dependency.navigationHandler,
                dependency.eventTracker,
                dependency.errorReporter
            )
        }
        // Ids 4 and 7 build DeviceInfo the same way, as do 8 and 9 for FileCache, yet each id is a
        // separate companion instance.
        4 -> DeviceInfo(o as Context)
        5 -> {
            o as View
            WebChromeClient()
        }
        6 -> JSONObject(o as String)
        7 -> DeviceInfo(o as Context)
        8 -> FileCache(o as Context)
        9 -> FileCache(o as Context)
        10 -> {
            o as FileCache
            CacheHelper()
        }
        11 -> ContextHelper(o as Context)
        // The URL constructor throws MalformedURLException on a bad string, and nothing here
        // catches it.
        12 -> URL(o as String)
        else -> BitmapFactory.decodeStream(o as InputStream)
    }

    companion object {
        /**
         * Arity 1 matches the single parameter of invoke in every instance. The second argument is
         * the id dispatched on above.
         */
        @JvmField val READ_CONFIG = FactoryLambda(1, 0)
        @JvmField val IMPRESSION_CONTROLLER = FactoryLambda(1, 1)
        @JvmField val IMPRESSION_CLICK_HANDLER = FactoryLambda(1, 2)
        @JvmField val IMPRESSION_TRACKER = FactoryLambda(1, 3)
        @JvmField val DEVICE_INFO_PRIMARY = FactoryLambda(1, 4)
        @JvmField val WEB_CHROME_CLIENT = FactoryLambda(1, 5)
        @JvmField val PARSE_JSON = FactoryLambda(1, 6)
        @JvmField val DEVICE_INFO_SECONDARY = FactoryLambda(1, 7)
        @JvmField val FILE_CACHE_PRIMARY = FactoryLambda(1, 8)
        @JvmField val FILE_CACHE_SECONDARY = FactoryLambda(1, 9)
        @JvmField val CACHE_HELPER = FactoryLambda(1, 10)
        @JvmField val CONTEXT_HELPER = FactoryLambda(1, 11)
        @JvmField val PARSE_URL = FactoryLambda(1, 12)
        @JvmField val DECODE_BITMAP = FactoryLambda(1, 13)
    }
}
