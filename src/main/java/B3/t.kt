package B3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.firebase.database.DatabaseReference as DatabaseRef
import com.google.firebase.database.FirebaseDatabase as Database
import com.rallerel.model.Code
import kotlin.jvm.internal.Ref
import Ya.c_2 as CodeValueListener
import app.dispatch.W as MutableState

/**
 * The pairing code's effect (app/navigation2/ContentLambda mode 4, moved here), keyed on the code:
 * scope is the code's codes/<code>/lists node, listState its listener, holder the reference to the
 * code's node, owner the code's state, extra the Code this device writes there.
 */
class t(
    private val scope: Any?,
    private val listState: Any?,
    private val holder: Any?,
    private val owner: Any?,
    private val extra: Any?,
    private val mode: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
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
