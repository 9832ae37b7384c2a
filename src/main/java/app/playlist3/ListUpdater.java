/*
 * Coroutine body that hands a List to the refreshData holder of a DetailViewModel. invoke calls
 * create to bind a copy to the continuation, then runs invokeSuspend, which completes in one pass.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public final List list;

    public ListUpdater(DetailViewModel detailViewModel, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
        this.list = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListUpdater(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast for its type but not stored. The new instance needs
        // only the view model, the list and the continuation.
        ListUpdater listUpdater = (ListUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Done after throwOnFailure, so a failed Result throws before refreshData is touched.
        this.viewModel.refreshData.setValue(this.list);
        return Unit.INSTANCE;
    }
}
