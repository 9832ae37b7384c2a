package app.magma.startup

import app.dispatch.W
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rallerel.MainActivity
import com.rallerel.R

/**
 * Loads intent-driven dialog state (type / title / msg / btn / url).
 *
 * Only a "type" extra of 4 fills the states; the dialog is shown when a message is present.
 * Errors are sent to the crash reporter.
 */
object IntentDialogLoader {
    fun load(
        activity: MainActivity,
        dialogActionTitle: W<String>,
        dialogActionMsg: W<String>,
        dialogActionBtn: W<String?>,
        dialogActionUrl: W<String?>,
        isDialogActionShow: W<Boolean>,
    ) {
        try {
            if (activity.intent.hasExtra("type")) {
                // A missing or non-numeric "type" is read as 1, which loads nothing.
                val type =
                    (activity.intent
                        .getStringExtra("type") ?: "1")
                        .toIntOrNull() ?: 1
                if (type == 4) {
                    dialogActionTitle.value =
                        if (activity.intent.hasExtra("title")) {
                            // A present but null title becomes an empty string rather than the
                            // default text.
                            activity.intent.getStringExtra("title").orEmpty()
                        } else {
                            // The default title applies only when the "title" extra is absent.
                            activity.getString(R.string.alert_message)
                        }
                    dialogActionMsg.value =
                        if (activity.intent.hasExtra("msg")) {
                            activity.intent.getStringExtra("msg").orEmpty()
                        } else {
                            ""
                        }
                    dialogActionBtn.value =
                        if (activity.intent.hasExtra("btn")) {
                            // Button and URL stay null when absent so the dialog can omit them.
                            activity.intent.getStringExtra("btn")
                        } else {
                            null
                        }
                    dialogActionUrl.value =
                        if (activity.intent.hasExtra("url")) {
                            activity.intent.getStringExtra("url")
                        } else {
                            null
                        }
                    // An empty or missing message leaves the dialog hidden, though the other
                    // fields are still set.
                    if (dialogActionMsg.value.isNotEmpty()) {
                        isDialogActionShow.value = true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is reported and the states keep whatever was set before it.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
