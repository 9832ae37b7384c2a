/*
 * Composable body that renders TVActivity content, passing extra with bit 1 set through
 * updateChangedFlags. Both deviceType branches make the same call, and neither checks for
 * skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.magma.startup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.rallerel.TVActivity

class TVScreen(@JvmField val activity: TVActivity, @JvmField val extra: Int, @JvmField val deviceType: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (deviceType) {
            0 -> TVActivity.tvContent(activity, composer, updateChangedFlags(extra or 1))
            else -> TVActivity.tvContent(activity, composer, updateChangedFlags(extra or 1))
        }
    }
}
