package d

import androidx.compose.runtime.Composer
import b0.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The decompiled code's name for androidx.activity's ComponentActivity. */
typealias o_2 = androidx.activity.ComponentActivity

/** k = rememberCoroutineScope's remembered part: a scope on the composition's context, stored in the slot. */
object l_2 {
    fun k(context: CoroutineContext, composer: Composer): v_2 {
        val holder = v_2(CoroutineScope(context + Job(context[Job])))
        composer.updateRememberedValue(holder)
        return holder
    }
}
