/*
 * Dismisses the update screen by finishing the host activity when the loaded update is mandatory,
 * or by popping the navigator's back stack otherwise, with both kind branches behaving the same.
 */
package app.permissions

import B3.J_2
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.common.findActivity
import app.playlist2.UpdateInfo
import kotlin.jvm.internal.Lambda

class DismissAction(
    val context: Context,
    val navigator: J_2,
    val state: MutableState<UpdateInfo?>,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The !! throws NullPointerException if no update info has been loaded into state
                // yet, and a null activity means nothing is finished.
                if (state.value!!.isMandatory) {
                    val activity: Activity? = context.findActivity()
                    activity?.finish()
                } else {
                    navigator.popBackStack()
                }
            }
            else -> {
                if (state.value!!.isMandatory) {
                    context.findActivity()?.finish()
                } else {
                    navigator.popBackStack()
                }
            }
        }
    }
}
