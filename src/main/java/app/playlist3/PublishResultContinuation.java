/*
 * Coroutine body that publishes a series result to the category view model, routing it to either
 * the error field or the data fields. create builds a new instance for each continuation, and
 * invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.SeriesResult;

public final class PublishResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesResult $result;
    public final CategoryViewModel3 this$0;

    public PublishResultContinuation(SeriesResult result, CategoryViewModel3 viewModel, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PublishResultContinuation publishResultContinuation = new PublishResultContinuation(this.$result, this.this$0, continuation);
        return publishResultContinuation;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishResultContinuation publishResultContinuation = (PublishResultContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        SeriesResult result = this.$result;
        String error = result.getError();
        CategoryViewModel3 categoryViewModel3 = this.this$0;
        // An error wins over any data. If getError is non-null, only mutableError changes and the
        // lists keep their earlier values. Otherwise the categories go to mutableLoading and the
        // items to mutableTracks, while mutableError keeps whatever it held before.
        if (error != null) {
            categoryViewModel3.mutableError.setValue(error);
        } else {
            categoryViewModel3.mutableLoading.setValue(result.getCategories());
            categoryViewModel3.mutableTracks.setValue(result.getItems());
        }
        return Unit.INSTANCE;
    }
}
