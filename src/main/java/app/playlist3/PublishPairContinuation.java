package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import androidx.lifecycle.MutableLiveData;
import app.ui.compose.ComposeScreens;
import tv.TvDetails;

/**
 * Coroutine body that spreads a pair and a details object over three LiveData fields of the detail
 * view model.
 */
public final class PublishPairContinuation extends SuspendLambda implements Function2 {
    public final ItemDetailViewModel this$0;
    public final Mc.k $classId;
    public final TvDetails $pair;

    public PublishPairContinuation(ItemDetailViewModel viewModel, Mc.k classId, TvDetails pair, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$classId = classId;
        this.$pair = pair;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Mc.k classId = this.$classId;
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
        ComposeScreens.throwIfFailed(object);
        ItemDetailViewModel itemDetailViewModel = this.this$0;
        MutableLiveData items = itemDetailViewModel.mutableItems;
        Mc.k classId = this.$classId;
        // The pair's a goes to items and b goes to category, with the details in between.
        // Observers see the updates in that order.
        items.i(classId.a);
        itemDetailViewModel.mutableSelection.i(this.$pair);
        itemDetailViewModel.mutableCategory.i(classId.b);
        return Unit.INSTANCE;
    }
}
