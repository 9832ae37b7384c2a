/*
 * Coroutine body shaped like the pair loader, but it passes a new PauseSecondSuspend over both
 * held states to kd.D_2.z, with the captured scope and the value of pd.m_2.a. create rebinds scope
 * and states to a fresh continuation, and invoke runs the copy straight away. The body finishes
 * with Unit after that one call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPairJob2 extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;

    public LoadPairJob2(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPairJob2(this.scope, this.firstState, this.secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope given to invoke is only cast, never stored; the scope from the
        // constructor is the one passed on.
        LoadPairJob2 loadPairJob2 = (LoadPairJob2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadPairJob2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c4.a_2.X(obj);
        rd.d_2 defaultDispatcher = coroutine.M_2.a;
        ld.d_2 dispatcher = pd.m_2.a;
        kd.D_2.z(this.scope, dispatcher, 0, new PauseSecondSuspend(this.firstState, this.secondState, null), 2);
        return Unit.INSTANCE;
    }
}
