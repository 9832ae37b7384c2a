@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package b0

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** The decompiled code's name for the Compose runtime's top-level functions it calls. */
object d_2 {
    fun Y(flags: Int): Int = updateChangedFlags(flags)

    /** Updater.set on the layout node being emitted. */
    fun U(setter: Any, composer: o_2, value: Any?) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)

    fun L(value: Int): a0_2 = mutableIntStateOf(value)

    fun <T> N(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** DisposableEffect(key) { effect }. */
    fun c(key: Any?, effect: (Nothing) -> Any?, composer: o_2) =
        composer.call { DisposableEffect(key, effect as (DisposableEffectScope) -> DisposableEffectResult) }

    /** LaunchedEffect(key) { block }. */
    fun e(block: suspend CoroutineScope.() -> Unit, composer: o_2, key: Any?) =
        composer.call { LaunchedEffect(key, block) }

    /** LaunchedEffect(key1, key2) { block }. */
    fun f(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: o_2) =
        composer.call { LaunchedEffect(key1, key2, block) }

    /** flow.collectAsState(initial) (the context argument is left at its default). */
    fun u(flow: Flow<Any?>, initial: Any?, context: kotlin.coroutines.CoroutineContext?, composer: o_2, changed: Int, defaults: Int): State<Any?> =
        composer.call { flow.collectAsState(initial) }
    /** The composition's coroutine context (what rememberCoroutineScope builds on). */
    fun z(composer: o_2): kotlin.coroutines.CoroutineContext = composer.applyCoroutineContext

    /** collectAsState() of a StateFlow. */
    fun <T> v(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: o_2, changed: Int): androidx.compose.runtime.State<T> =
        composer.call { flow.collectAsState() }
}
