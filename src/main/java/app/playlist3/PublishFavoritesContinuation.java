/*
 * Coroutine body that passes a captured list to i on the category view model's
 * mutableFilteredTracks. create builds a new instance for each continuation, and invoke runs it
 * straight through and returns Unit. The list is handed on as is, without a copy.
 */
package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import app.ui.compose.ComposeScreens;

import java.util.List;

public final class PublishFavoritesContinuation extends SuspendLambda implements Function2 {
    public final CategoryViewModel3 this$0;
    /**
     * Typed Object but set only from the List constructor parameter, which is why create can cast
     * it back to List.
     */
    public final Object $items;

    public PublishFavoritesContinuation(CategoryViewModel3 viewModel, List items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Object items = this.$items;
        return new PublishFavoritesContinuation(this.this$0, (List) items, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishFavoritesContinuation publishFavoritesContinuation = (PublishFavoritesContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishFavoritesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeScreens.throwIfFailed(object);
        this.this$0.mutableFilteredTracks.i(this.$items);
        return Unit.INSTANCE;
    }
}
