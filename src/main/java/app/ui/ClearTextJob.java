/*
 * Coroutine body that sets a Compose text state to the empty string. create copies the captured
 * state onto a new continuation, and invoke builds that copy and runs it at once. The body never
 * suspends, so the write happens within the invoke call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearTextJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState text;

    public ClearTextJob(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.text = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearTextJob(this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearTextJob clearTextJob = (ClearTextJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearTextJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before the state is written.
        kotlin.ResultKt.throwOnFailure(obj);
        this.text.setValue("");
        return Unit.INSTANCE;
    }
}
