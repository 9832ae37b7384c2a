/*
 * Opens URIs through an ACTION_VIEW intent that carries the URI as data.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.net.Uri

internal abstract class ViewIntentHandler : IntentHandler() {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity.
     */
    override fun createIntent(context: Context, uri: Uri) =
        Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
