package com.zenvovel.ads

import android.content.Context
import androidx.core.content.edit
import com.zenvovel.ads.utils.AsyncManager
import installreferrer.ReferrerClient
import installreferrer.ReferrerClientImpl

/**
 * Manages the install referrer client
 */
internal object InstallReferrerManager : AsyncManager<ReferrerData?>() {

    /**
     * Created lazily on first fetch and then reused for every later fetch in the process.
     */
    private var client: ReferrerClient? = null

    private fun createClient(context: Context?): ReferrerClient {
        // Fails with IllegalArgumentException; inside loadOrFetch this is caught and the fetch
        // yields null.
        require(context != null) { "Please provide a valid Context." }

        return ReferrerClientImpl(context)
    }

    private fun getClient(context: Context): ReferrerClient {
        return client ?: createClient(context).also { client ->
            InstallReferrerManager.client = client
        }
    }

    /**
     * Get whether or not a referrer has been stored already
     *
     * @param context Application context
     * @return true if there's a referrer, false otherwise
     */
    fun hasReferrer(context: Context) = AdPresenter
        .preferences(context).contains("installReferrer")

    /** Read the install referrer */
    fun readReferrer(context: Context): ReferrerData? {
        val preferences = AdPresenter.preferences(context)

        // Unreadable or malformed stored JSON yields null instead of throwing.
        return runCatching {
            preferences.getString("installReferrer", null)?.let {
                // A TypeToken subclass keeps the generic ReferrerData type at runtime for Gson.
                val type = ReferrerTypeToken().type
                JsonParser.fromJson<ReferrerData>(it, type)
            }
        }.getOrNull()
    }

    /**
     * Get the Install Referrer
     *
     * @param context Application context
     * @return the pending result that will hold the Install Referrer once it is available
     */
    fun fetchAsync(context: Context) = fetchAsync {
        // Tracking runs only when a referrer is available, whether it was read from preferences or
        // freshly fetched.
        loadOrFetch(context).also { referrer ->
            if (referrer != null) {
                ReferrerTracker.track(context)
            }
        }
    }

    // Helpers

    private suspend fun loadOrFetch(context: Context): ReferrerData? = runCatching {
        // A stored referrer, even one saved as null, skips the client call, so the fetch happens
        // at most once per install.
        if (hasReferrer(context)) {
            readReferrer(context)
        } else {
            val client = getClient(context)
            InstallReferrerFetcher.fetchInstallReferrer(client, ClientUseAction::useClient)
                .also { saveReferrer(context, it) }
        }
    }.getOrNull()

    /**
     * Null is stored too, which marks the referrer as already attempted for hasReferrer.
     */
    private fun saveReferrer(context: Context, referrer: ReferrerData?) {
        AdPresenter.preferences(context).edit {
            putSafely("installReferrer", referrer)
        }
    }

}
