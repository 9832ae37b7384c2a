/*
 * Configures the Cast framework. Sessions target the APP_ID receiver application and may launch on
 * receivers that are Android TV apps, and no session providers are added beyond the Cast one.
 */
package com.rallerel.dlna

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {


    override fun getCastOptions(context: Context): CastOptions {

        // Lets a session launch on receivers that are Android TV apps.
        val launchOptions: LaunchOptions = LaunchOptions.Builder()
            .setAndroidReceiverCompatible(true)
            .build()
        val builder = CastOptions.Builder()
        val castOptions: CastOptions = builder.setReceiverApplicationId(APP_ID).setLaunchOptions(launchOptions).build()
        return castOptions
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null means the framework adds no extra session providers.
        return null
    }

    companion object {
        /**
         * The receiver application id used for every session this provider configures.
         */
        const val APP_ID = "CC1AD845"
    }
}
