/*
 * Coroutine body that closes a navigation drawer by writing DrawerValue.Closed into a Compose
 * state. As in the other jobs here, create rebinds the captured state to a fresh continuation and
 * invoke runs the copy at once. The body has no suspension point, so it completes within that
 * call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClosedStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState state;

    public ClosedStateSetter(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClosedStateSetter(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClosedStateSetter closedStateSetter = (ClosedStateSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        closedStateSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Readers of this state recompose with the closed value; the drawer component itself is
        // not touched directly.
        this.state.setValue(androidx.compose.material3.DrawerValue.Closed);
        return Unit.INSTANCE;
    }
}
