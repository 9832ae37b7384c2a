package B3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState as RuntimeState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import com.google.firebase.database.DatabaseReference as DatabaseRef
import com.google.firebase.database.FirebaseDatabase as Database
import com.rallerel.model.Code
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import Ya.c_2 as CodeValueListener
import app.dispatch.W as MutableState

/**
 * One lambda class for two callers, told apart by mode.
 * Mode 3, the player overlay's category column focus: scope, selected category, categories, list
 * state, focus; when the column gains the focus, it shows the selected category.
 * Mode 4, the pairing code's effect (app/navigation2/ContentLambda mode 4, moved here), keyed on the
 * code: scope is the code's codes/<code>/lists node, listState its listener, holder the reference
 * to the code's node, owner the code's state, extra the Code this device writes there.
 */
class t(
    private val scope: Any?,
    private val listState: Any?,
    private val holder: Any?,
    private val owner: Any?,
    private val extra: Any?,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (mode == 3) focusChanged(p1 as FocusState) else effect()

    @Suppress("UNCHECKED_CAST")
    private fun focusChanged(state: FocusState) {
        if (!state.hasFocus) return
        val selectedCategory = listState as RuntimeState<Any?>
        val index = (holder as State<List<*>?>).value?.indexOf(selectedCategory.value) ?: -1
        if (index >= 0) (scope as CoroutineScope).launch { (owner as LazyListState).scrollToItem(index) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun effect(): DisposableEffectResult {
        val code = owner as MutableState<*>
        val reference = holder as Ref.ObjectRef<Any?>
        // An empty code detaches the listener, clears the previous code's node and goes
        // offline. Any other code writes the current value under codes/<code>, then
        // registers the listener.
        if ((code.value as String).length == 0) {
            (scope as DatabaseRef).removeEventListener(listState as CodeValueListener)
            (reference.element as DatabaseRef).setValue(null)
            Database.getInstance().goOffline()
        } else {
            Database.getInstance().goOnline()
            reference.element = Database.getInstance().getReference().child("codes")
                .child(code.value as String)
            (reference.element as DatabaseRef).setValue((extra as MutableState<*>).value as Code?)

            val query = scope as DatabaseRef
            val listener = listState as CodeValueListener
            query.addValueEventListener(listener)
        }
        // Returned from both branches, so the listener can be detached when this effect
        // ends.
        return object : DisposableEffectResult {
            override fun dispose() = (scope as DatabaseRef).removeEventListener(listState as CodeValueListener)
        }
    }
}
