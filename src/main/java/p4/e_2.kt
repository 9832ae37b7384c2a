package p4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call
import com.rallerel.R
import com.rallerel.model.Plan
import java.text.DateFormat
import java.util.Date

/**
 * The decompiled code's name for a merged helper class; only q is in the build: the app's own
 * settings page, which the notice's accept label opens (PlayerCloseAction kinds 1-5, beside kind 6
 * that opens the app's notification settings).
 */
object e_2 {
    fun q(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The active plan (status 1): its devices and the day it ends. */
    fun l(plan: Plan, composer: Composer, changed: Int) = composer.call {
        Text(stringResource(R.string.plan_devices, plan.devices))
        Text(DateFormat.getDateInstance().format(Date(plan.date)))
    }
}
