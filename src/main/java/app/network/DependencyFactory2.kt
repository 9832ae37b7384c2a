/*
 * A no-argument supplier whose kind selects which Android-backed dependency invoke returns,
 * drawing on the shared AndroidComponent provider. Many kinds wrap values the provider already
 * exposes, such as its preferences, screen metrics or resolvers, so those provider members must be
 * ready before invoke runs. Other kinds read the context directly. Kinds that construct a class do
 * so on every call.
 */
package app.network

import android.preference.PreferenceManager
import android.view.WindowManager
import kotlin.jvm.internal.Lambda

class DependencyFactory2(@JvmField val provider: AndroidComponent, @JvmField val kind: Int) : Lambda<Any?>(
    0
),
    Function0<Any?> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return AmazonAdvertisingId(provider.context, provider.contentResolver)
            }
            1 -> {
                return DeviceSpecsProvider(provider.context, provider.screenMetrics, provider.screenInfoProvider)
            }
            2 -> {
                return GoogleAdvertisingId(provider.context)
            }
            3 -> {
                return AdConfig(provider.context.getPackageManager())
            }
            4 -> {
                return ContextInfoProvider(provider.context)
            }

            5 -> {
                return PreferenceStore(provider.preferences)
            }
            6 -> {
                // Kinds 6 and 7 both read the default SharedPreferences for the context, unlike
                // kinds 5 and 15, which take the provider's own preferences object.
                return PreferencesWrapper(PreferenceManager.getDefaultSharedPreferences(provider.context))
            }
            7 -> {
                return DefaultPreferenceStore(PreferenceManager.getDefaultSharedPreferences(provider.context))
            }
            8 -> {
                return ConnectivityProvider(provider.context, provider.connectionTypeResolver)
            }
            9 -> {
                return provider.context.getContentResolver()
            }
            10 -> {
                return ScreenInfoProvider(provider.context, provider.screenMetrics)
            }
            11 -> {
                return ScreenMetrics(provider.windowManager, provider.displayMetrics)
            }
            12 -> {
                return provider.context.getResources().getDisplayMetrics()
            }
            13 -> {
                return ResourceProvider(provider.context.getResources())
            }
            14 -> {
                // Mode 0 is Context.MODE_PRIVATE; kinds 14 and 16 open two separate named
                // preference files.
                return provider.context.getSharedPreferences("cbPrefs", 0)
            }
            15 ->{
                return SettingsStore(provider.preferences)
            }
            16 -> {
                return provider.context.getSharedPreferences("cbPrefsTracking", 0)
            }
            else -> {
                // Every kind outside 0 to 16 returns the window system service cast to
                // WindowManager.
                return provider.context.getSystemService("window") as WindowManager
            }
        }
    }
}
