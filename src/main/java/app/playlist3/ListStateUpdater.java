package app.playlist3;

import app.ui.compose.ComposeScreens;
import core.Unit;
import coroutine.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.util.List;
import suspending.SuspendLambda;

/**
 * Coroutine body that publishes the list to mutableSeries; the field is typed Object but always
 * holds the List from the constructor.
 */
public final class ListStateUpdater extends SuspendLambda implements Function2 {

    public final PlaylistViewModel2 viewModel;

    public final Object list;

    public ListStateUpdater(PlaylistViewModel2 playlistViewModel2, List list, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel2;
        this.list = list;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The cast back to List cannot fail, since only a List is ever stored.
        return new ListStateUpdater(this.viewModel, (List) this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListStateUpdater listStateUpdater = (ListStateUpdater) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows before the value is set.
        ComposeScreens.throwIfFailed(result);
        this.viewModel.mutableSeries.setValue(this.list);
        return Unit.INSTANCE;
    }
}
