@file:Suppress("UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope

// The Compose runtime under the names ViewUtils' cards call it by.

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** The restart block of a restart scope: setting it registers the block (updateScope). */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

fun MutableIntState.currentValue(): Int = intValue

fun <T> MutableState<T>.getValue(): T = value

object ComposerConstants {
    @JvmField val empty: Any = Composer.Empty
}

object SharedMarker {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object ComposeRuntime {
    /** Updater.set on the node being emitted. */
    fun update(setter: Any, composer: Composer, value: Any?) = b0.d_2.U(setter, composer, value)

    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    fun intStateOf(value: Int): MutableIntState = mutableIntStateOf(value)

    /** LaunchedEffect(key) running a coroutine body in compiled form (a Function2 of scope and continuation). */
    fun launchEffect(effect: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) =
        b0.d_2.e(effect as suspend CoroutineScope.() -> Unit, composer, key)
}
