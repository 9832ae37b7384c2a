/*
 * Coroutine body that publishes one Category into the items holder of a CategoryViewModel. invoke
 * creates a copy bound to the continuation and runs invokeSuspend to completion at once, returning
 * Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.Category;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewStateSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CategoryViewModel viewModel;

    public final Category category;

    public ViewStateSync(CategoryViewModel categoryViewModel, Category category, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
        this.category = category;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the view model and category carry over; the scope argument is not stored.
        return new ViewStateSync(this.viewModel, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewStateSync viewStateSync = (ViewStateSync) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The whole category object is set as the items value, and only after throwOnFailure has
        // passed.
        this.viewModel.items.setValue(this.category);
        return Unit.INSTANCE;
    }
}
