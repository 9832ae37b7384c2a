package app.playlist3;

import app.ui.compose.ComposeScreens;
import core.Unit;
import coroutine.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import app.model.Category;
import suspending.SuspendLambda;

/**
 * Coroutine body that publishes a category to the category view model's items.
 */
public final class ViewStateSync extends SuspendLambda implements Function2 {

    public final CategoryViewModel viewModel;

    public final Category category;

    public ViewStateSync(CategoryViewModel categoryViewModel, Category category, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
        this.category = category;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The scope argument goes unused; only the captured values are copied.
        return new ViewStateSync(this.viewModel, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewStateSync viewStateSync = (ViewStateSync) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows before the value is set.
        ComposeScreens.throwIfFailed(result);
        this.viewModel.items.setValue(this.category);
        return Unit.INSTANCE;
    }
}
