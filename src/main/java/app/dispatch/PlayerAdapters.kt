package app.dispatch

import androidx.compose.runtime.CompositionLocalMap

/** The decompiled code's name for the Compose runtime's Composer, and its members by the names the code calls. */
typealias Composer = androidx.compose.runtime.Composer

/** The decompiled code's name for the Compose runtime's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

fun Composer.isSkipping(): Boolean = skipping
fun Composer.changedIndex(value: Int): Boolean = changed(value)
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

// The runtime's private end(isNode): a node group closes with endNode, any other with endReplaceGroup.
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** setNodeProperty = Updater.set on the layout node being emitted. */
object ComposeUtilsKt {
    fun setNodeProperty(setter: Any, composer: Composer, value: Any?) = b0.d_2.U(setter, composer, value)
}

/** The decompiled code's name for the Compose runtime's MutableFloatState: h reads. */
typealias Z_2 = androidx.compose.runtime.MutableFloatState
fun Z_2.h(): Float = floatValue
