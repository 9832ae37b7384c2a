/*
 * Coroutine body that picks a scroll target for a lazy list and launches a DelaySuspend to reach
 * it. For a non-negative index it reads the item count and the number of visible items. It then
 * chooses either the last item or a position that puts the index mid-screen, and launches the
 * scroll in the captured scope without waiting.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollBoundsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int index;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final CoroutineScope scope;
    public final MutableState items;

    public ScrollBoundsJob(int i, androidx.compose.foundation.lazy.LazyListState listLayoutState, CoroutineScope coroutineScope, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.listState = listLayoutState;
        this.scope = coroutineScope;
        this.items = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollBoundsJob(this.index, this.listState, this.scope, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollBoundsJob scrollBoundsJob = (ScrollBoundsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollBoundsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.index;
        // An index of -1 or below skips all work.
        if (i > -1) {
            // Example: with 20 items, index 10 and 7 visible, 14 is not above 20, so the target is
            // 10 - 3 = 7. With index 17, 21 > 20, so the target is 19.
            int size = ((List) this.items.getValue()).size();
            androidx.compose.foundation.lazy.LazyListState listLayoutState = this.listState;
            // Close to the end, target the last item; otherwise keep the index centred in the layout's item list.
            int targetIndex = i + 4 > size ? ((List) this.items.getValue()).size() - 1 : i - (listLayoutState.getLayoutInfo().getVisibleItemsInfo().size() - 1) / 2;
            // Targets below zero are clamped to the first item; an empty list, whose target is -1, is skipped.
            if (size > 0) {
                // Index 1 with 7 visible gives -2, which is clamped to 0. Before layout no items
                // are visible, (0 - 1) / 2 truncates to 0, and the target is the index itself.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelaySuspend(listLayoutState, Math.max(targetIndex, 0), null));
            }
        }
        return Unit.INSTANCE;
    }
}
