/*
 * Coroutine body that advances a count-driven refresh and schedules a reset. It reads the current
 * count, gives count plus one to a new ObserveOwnerStep launched in the view model's own scope,
 * then launches a DelayedResetCoroutine over resetState in the captured scope. Both launches are
 * fire-and-forget: the body returns without waiting for either and never writes countState itself.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import app.playlist3.ObserveOwnerStep;
import app.playlist3.SettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CountRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;
    public final CoroutineScope scope;
    public final State countState;
    public final MutableState resetState;

    public CountRefreshJob(SettingsViewModel settingsViewModel, CoroutineScope coroutineScope, State mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.scope = coroutineScope;
        this.countState = mutableState;
        this.resetState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountRefreshJob(this.viewModel, this.scope, this.countState, this.resetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passed to invoke is only cast; the work runs in the captured scope and in the
        // view-model scope.
        CountRefreshJob countRefreshJob = (CountRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        countRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: a count of 3 gives 4 to ObserveOwnerStep. The cast requires the state to hold a
        // Number.
        int intValue = ((Number) this.countState.getValue()).intValue() + 1;
        SettingsViewModel settingsViewModel = this.viewModel;
        // Throws NullPointerException before either launch if the view model is null.
        settingsViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveOwnerStep(settingsViewModel, intValue));
        // This job lives in the caller's scope, so cancelling that scope stops the reset but not
        // the view-model job, which ends only with viewModelScope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedResetCoroutine(this.resetState));
        return Unit.INSTANCE;
    }
}
