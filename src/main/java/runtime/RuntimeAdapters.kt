@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer

/** The decompiled code's names for the Compose runtime's Composer and state types, and the members it calls by other names. */
typealias UiComposer = Composer
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableValue<T> = androidx.compose.runtime.State<T>

fun Composer.isSkipping(): Boolean = skipping
fun Composer.changedInt(value: Int): Boolean = changed(value)

// The runtime's private end(isNode): a node group closes with endNode, any other with endReplaceableGroup.
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

object ComposeUtil {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set on the layout node being emitted. */
    fun setNodeProperty(setter: Any, composer: Composer, value: Any?) = b0.d_2.U(setter, composer, value)
}
