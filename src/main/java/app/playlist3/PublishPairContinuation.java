/*
 * Coroutine body that fills three LiveData fields of the item detail view model from one captured
 * pair and one details object. create copies the view model, pair and details into a new instance,
 * and invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import app.media.TvDetails;

public final class PublishPairContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemDetailViewModel this$0;
    public final kotlin.Pair $classId;
    public final TvDetails $pair;

    public PublishPairContinuation(ItemDetailViewModel viewModel, kotlin.Pair classId, TvDetails pair, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$classId = classId;
        this.$pair = pair;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        kotlin.Pair classId = this.$classId;
        TvDetails pair = this.$pair;
        PublishPairContinuation publishPairContinuation = new PublishPairContinuation(this.this$0, classId, pair, continuation);
        return publishPairContinuation;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishPairContinuation publishPairContinuation = (PublishPairContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishPairContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ItemDetailViewModel itemDetailViewModel = this.this$0;
        // Values are set in a fixed order: the pair's first value to mutableItems, then the
        // details to mutableSelection, then the pair's second value to mutableCategory. For
        // example, a pair (list, 3) sets mutableItems to list and mutableCategory to 3, with the
        // details set in between. All three setValue calls need the main thread.
        MutableLiveData items = itemDetailViewModel.mutableItems;
        kotlin.Pair classId = this.$classId;
        items.setValue(classId.getFirst());
        itemDetailViewModel.mutableSelection.setValue(this.$pair);
        itemDetailViewModel.mutableCategory.setValue(classId.getSecond());
        return Unit.INSTANCE;
    }
}
