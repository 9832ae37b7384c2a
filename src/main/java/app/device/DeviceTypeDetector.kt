package app.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** The kind of device the app runs on. */
enum class DeviceType {
    TV,
    PHONE,
}

/** Tells a TV (television UI mode) from any other device. */
object DeviceTypeDetector {
    @JvmStatic
    fun detect(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        return if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) DeviceType.TV else DeviceType.PHONE
    }
}
