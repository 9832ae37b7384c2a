package b0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

/** The decompiled code's name for the Compose runtime's Composer, and its members by the names the code calls. */
typealias o_2 = Composer

fun o_2.Y(key: Int): o_2 = startRestartGroup(key)
fun o_2.u(): ScopeUpdateScope? = endRestartGroup()
fun o_2.X(key: Int) = startReplaceableGroup(key)
fun o_2.D(): Boolean = skipping
fun o_2.Q() = skipToGroupEnd()
fun o_2.S() = startDefaults()
fun o_2.B(): Boolean = defaultsInvalid
fun o_2.r() = endDefaults()
fun o_2.M(): Any? = rememberedValue()
fun o_2.g0(value: Any?) = updateRememberedValue(value)
fun o_2.f(value: Any?): Boolean = changed(value)
fun o_2.h(value: Any?): Boolean = changedInstance(value)
fun <T> o_2.k(key: CompositionLocal<T>): T = consume(key)
val o_2.O: Boolean get() = inserting
val o_2.P: Int get() = compoundKeyHash
fun o_2.m(): CompositionLocalMap = currentCompositionLocalMap
fun o_2.a0() = startReusableNode()
fun <T> o_2.l(factory: () -> T) = createNode(factory)
fun o_2.j0() = useNode()

// The runtime's private end(isNode): a node group closes with endNode, any other with endReplaceableGroup.
fun o_2.q(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Runs a real composable with the caller's composer, as the lowered code has no composable context. */
@Suppress("UNCHECKED_CAST")
fun <T> o_2.call(content: @Composable () -> T): T = (content as (o_2, Int) -> T).invoke(this, 1)

/** A state's value, read by its getter's name. */
fun <T> State<T>.getValue(): T = value
