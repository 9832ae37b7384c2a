/*
 * Coroutine body that passes a new PauseAllSuspend, built over both held states, to kd.D_2.z
 * together with the captured scope and the value of pd.m_2.a. create copies the scope and the two
 * states onto a new continuation, and invoke runs that copy immediately. The body returns Unit
 * straight after the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPairJob extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;

    public LoadPairJob(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPairJob(this.scope, this.firstState, this.secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPairJob loadPairJob = (LoadPairJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadPairJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c4.a_2.X(obj);
        rd.d_2 defaultDispatcher = coroutine.M_2.a;
        ld.d_2 dispatcher = pd.m_2.a;
        // The states go to PauseAllSuspend in constructor order, first then second; swapping them
        // at construction swaps which state fills each slot.
        kd.D_2.z(this.scope, dispatcher, 0, new PauseAllSuspend(this.firstState, this.secondState, null), 2);
        return Unit.INSTANCE;
    }
}
