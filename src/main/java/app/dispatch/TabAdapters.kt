package app.dispatch

import androidx.compose.runtime.MutableLongState

/** The slot table's empty marker (Composer.Empty), by the names the code reads. */
object ComposerKeys {
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}

// The runtime's private end(isNode): a node group closes with endNode, a movable one with endMovableGroup.
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endMovableGroup()

fun MutableLongState.setLongValue(value: Long) { longValue = value }
