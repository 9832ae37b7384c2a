@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer

/** The Composer's members the decompiled code calls by other names. */
fun Composer.isSkipping(): Boolean = skipping
fun Composer.changedInt(value: Int): Boolean = changed(value)

// The runtime's private end(isNode): a node group closes with endNode, any other with endReplaceableGroup.
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

object ComposeUtil {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set on the layout node being emitted. */
    fun setNodeProperty(setter: Any, composer: Composer, value: Any?) = b0.d_2.U(setter, composer, value)
}
