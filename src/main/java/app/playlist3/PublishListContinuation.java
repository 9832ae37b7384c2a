/*
 * Coroutine body that passes a captured ArrayList to i on itemsLive of the category view model.
 * create copies the view model and list into a new instance for each continuation, and invoke runs
 * it straight through and returns Unit.
 */
package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import app.ui.compose.ComposeScreens;

import java.util.ArrayList;

public final class PublishListContinuation extends SuspendLambda implements Function2 {
    public final CategoryViewModel2 this$0;
    public final ArrayList $items;

    public PublishListContinuation(CategoryViewModel2 viewModel, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ArrayList items = this.$items;
        return new PublishListContinuation(this.this$0, items, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishListContinuation publishListContinuation = (PublishListContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeScreens.throwIfFailed(object);
        // The captured list is passed without a copy, so a caller that changes it later changes
        // what was handed on.
        this.this$0.itemsLive.i(this.$items);
        return Unit.INSTANCE;
    }
}
