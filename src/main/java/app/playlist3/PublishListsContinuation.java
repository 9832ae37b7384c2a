/*
 * Coroutine body that sets a captured ArrayList as the value of the category view model's
 * mutableTracks. create copies the view model and list into a new instance for each continuation,
 * and invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class PublishListsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel3 this$0;
    public final ArrayList $items;

    public PublishListsContinuation(CategoryViewModel3 viewModel, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ArrayList items = this.$items;
        return new PublishListsContinuation(this.this$0, items, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishListsContinuation publishListsContinuation = (PublishListsContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishListsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // setValue needs the main thread, so this body must run on a main dispatcher. The new list
        // replaces any earlier value, including one set by PublishResultContinuation.
        this.this$0.mutableTracks.setValue(this.$items);
        return Unit.INSTANCE;
    }
}
