/*
 * Coroutine body that copies one ItemsResponse into the state holders of a CategoryViewModel2.
 * create builds a fresh copy bound to a new continuation, invoke runs it straight through, and
 * invokeSuspend does the work without ever suspending.
 */
package app.playlist3;

import app.ui.compose.ComposeScreens;
import core.Unit;
import coroutine.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import app.model.ItemsResponse;
import suspending.SuspendLambda;

public final class ChannelStateSync extends SuspendLambda implements Function2 {

    public final ItemsResponse response;

    public final CategoryViewModel2 viewModel;

    public ChannelStateSync(ItemsResponse itemsResponse, CategoryViewModel2 categoryViewModel2, coroutines.Continuation continuation) {
        super(2, continuation);
        this.response = itemsResponse;
        this.viewModel = categoryViewModel2;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new ChannelStateSync(this.response, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept. The block runs to completion here, so Unit is
        // returned whatever invokeSuspend yields.
        ChannelStateSync channelStateSync = (ChannelStateSync) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelStateSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeScreens.throwIfFailed(result);
        ItemsResponse itemsResponse = this.response;
        // An error wins: when error is set, only viewModel.error changes, and categories and items
        // keep their previous values. Otherwise categories is set before items.
        if (itemsResponse.error != null) {
            this.viewModel.error.setValue(itemsResponse.error);
        } else {
            this.viewModel.categories.setValue(itemsResponse.categories);
            this.viewModel.items.setValue(itemsResponse.items);
        }
        return Unit.INSTANCE;
    }
}
