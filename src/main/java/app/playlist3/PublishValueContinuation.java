/*
 * Coroutine body that sets one captured channel entry as the value of mutableItems on the item
 * detail view model. create copies the view model and entry into a new instance for each
 * continuation, and invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.ChannelEntry;

public final class PublishValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemDetailViewModel this$0;
    public final ChannelEntry $pair;

    public PublishValueContinuation(ItemDetailViewModel viewModel, ChannelEntry pair, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$pair = pair;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PublishValueContinuation(this.this$0, this.$pair, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishValueContinuation publishValueContinuation = (PublishValueContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishValueContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // setValue needs the main thread, so this body must run on a main dispatcher. The entry
        // replaces whatever mutableItems held, such as a value set by PublishPairContinuation.
        this.this$0.mutableItems.setValue(this.$pair);
        return Unit.INSTANCE;
    }
}
