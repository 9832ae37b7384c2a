/*
 * Coroutine wrapper that runs a no-argument Kotlin function once as a coroutine body. create binds
 * the stored function to a new continuation, and invoke creates and runs that copy immediately.
 * The body never suspends, so the action runs synchronously on the invoking thread, and any
 * exception it throws propagates out of invoke.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public InvokeActionJob(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionJob(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeActionJob invokeActionJob = (InvokeActionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeActionJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The action's return value is discarded; the body always yields Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
