/*
 * Coroutine body that, for an index of zero or more, launches a LoaderCoroutine over the list
 * state and that index in the captured scope, then returns without waiting. create rebinds index,
 * scope and list state to a new continuation, and invoke runs the copy immediately.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToItemJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int index;
    public final CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public ScrollToItemJob(int i, CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState listLayoutState, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.scope = coroutineScope;
        this.listState = listLayoutState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToItemJob(this.index, this.scope, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToItemJob scrollToItemJob = (ScrollToItemJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollToItemJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.index;
        // Negative indices such as -1 launch nothing. Unlike the bounds job, the index is neither
        // centred nor clamped to the item count, so an index past the end reaches LoaderCoroutine
        // as is.
        if (i > -1) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoaderCoroutine(this.listState, i, null));
        }
        return Unit.INSTANCE;
    }
}
