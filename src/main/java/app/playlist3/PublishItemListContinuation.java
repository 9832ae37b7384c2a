/*
 * Coroutine body that passes a captured sorted list to i on filteredItemsLive of the category view
 * model. create builds a new instance for each continuation, and invoke runs it straight through
 * and returns Unit. The list is handed on without a copy.
 */
package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import app.ui.compose.ComposeScreens;

import java.util.List;

public final class PublishItemListContinuation extends SuspendLambda implements Function2 {
    public final CategoryViewModel2 this$0;
    /**
     * Typed Object but set only from the List constructor parameter, so the cast back to List in
     * create holds.
     */
    public final Object $sorted;

    public PublishItemListContinuation(CategoryViewModel2 viewModel, List sorted, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$sorted = sorted;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Object sorted = this.$sorted;
        return new PublishItemListContinuation(this.this$0, (List) sorted, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishItemListContinuation publishItemListContinuation = (PublishItemListContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishItemListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeScreens.throwIfFailed(object);
        this.this$0.filteredItemsLive.i(this.$sorted);
        return Unit.INSTANCE;
    }
}
