/*
 * Coroutine body that publishes a List into the mutableSeries holder of a PlaylistViewModel2.
 * create copies the view model and list onto a new continuation, and invoke runs that copy at
 * once, returning Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaylistViewModel2 viewModel;

    /**
     * Typed as Object but set only from the List constructor parameter, so the casts back to List
     * in create and invokeSuspend hold.
     */
    public final Object list;

    public ListStateUpdater(PlaylistViewModel2 playlistViewModel2, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel2;
        this.list = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListStateUpdater(this.viewModel, (List) this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListStateUpdater listStateUpdater = (ListStateUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reached only when the Result passed in is not a failure.
        this.viewModel.mutableSeries.setValue((List) this.list);
        return Unit.INSTANCE;
    }
}
