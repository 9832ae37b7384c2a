package app.playlist3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;

/**
 * Coroutine body that hands a prepared list to the view model's items LiveData. The list reference
 * is passed on as is.
 */
public final class PublishListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel2 this$0;
    public final ArrayList $items;

    public PublishListContinuation(CategoryViewModel2 viewModel, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A fresh instance is built per start so each coroutine gets its own continuation while
        // sharing the captured list.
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
        // A failed resume result is rethrown before the LiveData is touched.
        ResultKt.throwOnFailure(object);
        this.this$0.getMutableItems().setValue(this.$items);
        return Unit.INSTANCE;
    }
}
