@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package q1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import b0.call

/** The decompiled code's name for the compiler's outlined pieces it calls. */
object c_2 {
    /** The node's composite key hash: remembered, then applied to the node. */
    fun F(key: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }

    /** A Spacer of the given height (dp), then the string resource. */
    fun C(modifier: Modifier, height: Float, composer: Composer, id: Int, resources: Composer): String {
        composer.call { Spacer(modifier.height(height.dp)) }
        return composer.call { stringResource(id) }
    }
}
