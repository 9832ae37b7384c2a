/*
 * Keeps a media-playback foreground service alive while casting. onCreate registers the
 * notification channel, starts an HttpServer whose loop runs on an IO coroutine, and posts an
 * ongoing notification. Start commands carrying a media or device extra update the notification
 * title or text by posting it again. The notification's stop action broadcasts ACTION_STOP to
 * Receiver. onDestroy clears the running flags and closes the server socket, and bound clients get
 * a CastSetup built with this service.
 */
package com.rallerel.dlna.services

import app.cast.HttpServer
import app.cast.ServerLoop
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.ServiceInfo
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.rallerel.R
import com.rallerel.dlna.Receiver
import app.cast2.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackgroundService : Service() {
    var media: Media? = null
    var deviceName: String = ""
    var server: HttpServer? = null
    val binder: CastSetup = CastSetup(this)
    val canStartForeground = true
    fun buildNotification(): Notification {
        val aIntent = Intent(this, Receiver::class.java)
        aIntent.action = "ACTION_STOP"
        // The fixed request code 1002 together with FLAG_UPDATE_CURRENT reuses one PendingIntent
        // each time the notification is rebuilt.
        val gFlag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val stopBroadcast = PendingIntent.getBroadcast(this, 1002, aIntent, gFlag)

        // The channel id must match the one created in onCreate, because from Android O a
        // notification on an unknown channel is not shown.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "PLPro_BS")
            .apply {
                setSmallIcon(R.drawable.exo_ic_action_cast)
                setContentTitle(
                    media?.let { getString(R.string.nb_pre_text, it.name) } ?: run {
                        getString(R.string.default_noti)
                    }
                )
                setContentText(deviceName)
                setOngoing(true)
                setOnlyAlertOnce(true)
                addAction(android.R.drawable.star_off,getString(R.string.back_service_stop_casting),stopBroadcast)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
            }
        return builder.build()
    }

    fun showForegroundNotification() {
        if (!canStartForeground) return

        try {
            val id = 1001
            val notification = buildNotification()
            // If the call throws, for example when foreground start is not allowed, the error is
            // only printed and the service keeps running without foreground status.
            ServiceCompat.startForeground(this, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this).apply {
                val notificationChannel =
                    NotificationChannel("PLPro_BS", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                createNotificationChannel(notificationChannel)
            }
        }
        // The foreground notification is shown only when no HTTP server exists or it has not
        // started; server is null at creation.
        if (server == null || !server!!.isStarted) {
            val proxy = HttpServer().also { server = it }
            // Both flags are set before the loop is launched, so the loop starts with running
            // already true.
            proxy.running = true
            proxy.isStarted = true
            // The scope is not kept, so the coroutine is not cancelled in onDestroy; the loop
            // stops only through the running flag and the socket close.
            CoroutineScope(Dispatchers.IO).launch { ServerLoop(proxy).run() }
            showForegroundNotification()
        }


    }

    override fun onDestroy() {
        isRunning = false
        server?.running = false
        // Closing the socket ends the server loop's blocking accept().
        server?.serverSocket?.close()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // When both extras are present, media wins and the device name is left unchanged.
            if (intent.hasExtra("media")) {
                media = intent.getParcelableExtra("media")
                // Posting again with the same id replaces the shown notification.
                showForegroundNotification()
            } else if (intent.hasExtra("device")) {
                deviceName = intent.getStringExtra("device") ?: ""
                showForegroundNotification()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which can
        // deliver a null intent, and the null check above handles that case.
        return START_STICKY
    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so other code can check whether the service is
         * alive.
         */
        var isRunning = false
    }


}
