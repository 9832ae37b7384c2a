/*
 * Suspends until the install referrer service connects, then runs the caller's block against the
 * client and returns its result.
 */
package com.zenvovel.ads

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T> fetchInstallReferrer(
    referrerClient: InstallReferrerClient,
    block: InstallReferrerClient.() -> T?
): T? {
    return suspendCancellableCoroutine { cont ->
        val listener = object : InstallReferrerStateListener {
            override fun onInstallReferrerServiceDisconnected() {
                cont.resume(null)
            }

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only an OK setup code runs the block; any other code, or a disconnect, resumes
                // with null.
                cont.resume(if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK)
                    block(referrerClient)
                else
                    null
                )
                referrerClient.endConnection()
            }
        }

        referrerClient.startConnection(listener)
        // If the coroutine is cancelled while waiting, the connection is closed so the client is
        // not left connected.
        cont.invokeOnCancellation { referrerClient.endConnection() }
    }
}
