package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import app.model.SeriesResult;
import app.ui.compose.ComposeScreens;

public final class PublishResultContinuation extends SuspendLambda implements Function2 {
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
        ComposeScreens.throwIfFailed(object);
        SeriesResult result = this.$result;
        String error = result.error;
        CategoryViewModel3 categoryViewModel3 = this.this$0;
        if (error != null) {
            categoryViewModel3.mutableError.i(error);
        } else {
            categoryViewModel3.mutableLoading.i(result.loading);
            categoryViewModel3.mutableTracks.i(result.tracks);
        }
        return Unit.INSTANCE;
    }
}
