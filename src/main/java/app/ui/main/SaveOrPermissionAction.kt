/*
 * A no-argument action for the download icon. When the permission state holds true, it starts
 * saving the stream to fileName.mp4 with the stream's headers, shows a toast and calls onDone.
 * Otherwise it launches the permission request for WRITE_EXTERNAL_STORAGE and neither saves nor
 * calls onDone.
 */
package app.ui.main

import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.model.StreamLink
import app.playlist2.SaveHelper
import com.rallerel.R

/**
 * One invoke body serves two unrelated actions; kind picks how the untyped fields are cast. Kind 1
 * (a saveable holder's re-registration) is in SaveOrPermissionActionInternals.kt, out of the build.
 */
class SaveOrPermissionAction private constructor(
    private val kind: Int,
    private val owner: Any,
    private val subject: Any,
    private val key: String,
    private val callback: Any,
    private val payload: Any?,
    private val extra: Any
) : () -> Unit {

    /**
     * Arguments land in owner, subject, key, callback, payload and extra in that order, and
     * invoke's casts depend on those positions.
     */
    constructor(
        context: Context,
        stream: StreamLink,
        fileName: String,
        onDone: () -> Unit,
        permissionLauncher: ActivityResultLauncher<String>,
        permissionState: MutableState<Boolean>
    ) : this(0, context, stream, fileName, onDone, permissionLauncher, permissionState)

    override fun invoke() {
        // Any kind other than 0 does nothing.
        when (this.kind) {
            0 -> {
                // The state is read at tap time, so a grant recorded after the row was built takes
                // effect on the next tap.
                if ((this.extra as MutableState<*>).value as Boolean) {
                    val stream = this.subject as StreamLink
                    val url = stream.url
                    val fileName = this.key + ".mp4"
                    val headers = stream.headers
                    val context = this.owner as Context
                    SaveHelper.save(context, url, fileName, headers)
                    Toast.makeText(context, context.getString(R.string.save_started), Toast.LENGTH_SHORT).show()
                    (this.callback as () -> Unit).invoke()
                } else {
                    (this.payload as ActivityResultLauncher<String>).launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
        }
    }
}
