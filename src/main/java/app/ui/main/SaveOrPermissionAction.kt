package app.ui.main

import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.model.StreamLink
import app.playlist2.SaveHelper
import com.rallerel.R

/**
 * One invoke body serves two unrelated actions; kind picks how the untyped fields are cast.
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

    constructor(
        context: Context,
        stream: StreamLink,
        fileName: String,
        onDone: () -> Unit,
        permissionLauncher: ActivityResultLauncher<String>,
        permissionState: MutableState<Boolean>
    ) : this(0, context, stream, fileName, onDone, permissionLauncher, permissionState)

    constructor(
        holder: l0.b_2,
        saver: l0.m_2,
        registry: l0.j_2,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) : this(1, holder, saver, key, registry, value, inputs)

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // Saves only when the permission state is true; otherwise it requests
                // write-storage permission and does nothing more, so onDone runs only on the save
                // path.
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

            else -> {
                // Re-registers the holder's entry when its registry or key has changed
                val holder = this.owner as l0.b_2
                val registry = this.callback as l0.j_2
                var outdated = false
                // The registry is compared by identity and the key by equality, so an equal but
                // distinct registry still counts as a change.
                if (holder.b !== registry) {
                    holder.b = registry
                    outdated = true
                }
                if (holder.c != this.key) {
                    holder.c = this.key
                    outdated = true
                }
                // Saver, value and inputs are refreshed on every call, whether or not anything
                // changed.
                holder.a = this.subject as l0.m_2
                holder.d = this.payload
                holder.e = this.extra as Array<Any?>
                val entry = holder.f
                // The old entry is released and cleared before holder.b() is called, so the holder
                // does not keep the stale registration.
                if (entry != null && outdated) {
                    (entry as k9.e_2).v0()
                    holder.f = null
                    holder.b()
                }
            }
        }
    }
}
