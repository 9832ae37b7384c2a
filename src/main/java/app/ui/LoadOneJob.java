/*
 * Coroutine body that passes a new VolumeSuspend, built over the held state, to kd.D_2.z together
 * with the captured scope and the value of pd.m_2.a. create copies scope and state onto a new
 * continuation, and invoke runs the copy at once. The body returns Unit right after that one call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadOneJob extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final MutableState state;

    public LoadOneJob(CoroutineScope coroutineScope, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOneJob(this.scope, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument to invoke is only cast; the captured scope, not this one, is what
        // reaches kd.D_2.z.
        LoadOneJob loadOneJob = (LoadOneJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadOneJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c4.a_2.X(obj);
        rd.d_2 defaultDispatcher = coroutine.M_2.a;
        ld.d_2 dispatcher = pd.m_2.a;
        kd.D_2.z(this.scope, dispatcher, 0, new VolumeSuspend(this.state, null), 2);
        return Unit.INSTANCE;
    }
}
