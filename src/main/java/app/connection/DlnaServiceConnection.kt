package app.connection

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.cast.DlnaController
import com.rallerel.dlna.services.BackgroundService
import com.rallerel.dlna.services.CastSetup

/**
 * Binds the DLNA controller to the casting notification service.
 */
class DlnaServiceConnection(private val controller: DlnaController, val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        controller.service = (binder as? CastSetup)?.service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        controller.service = null
    }

    companion object {
        /**
         * Starts the service in the foreground with the device name, and binds it.
         */
        @JvmStatic
        fun startBackgroundService(context: Context, connection: DlnaServiceConnection, device: String?) {
            val intent = Intent(context, BackgroundService::class.java).putExtra("device", device ?: "")
            ContextCompat.startForegroundService(context, intent)
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }
}
