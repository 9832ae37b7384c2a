package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Q_2;
import app.playlist3.ObserveOwnerStep;
import app.playlist3.SettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts two coroutines: an owner observation with the next count value, and a delayed reset.
 */
public final class CountRefreshJob extends SuspendLambda implements Function2 {

    public final SettingsViewModel viewModel;
    public final pd.e_2 scope;
    public final MutableState countState;
    public final MutableState resetState;

    public CountRefreshJob(SettingsViewModel settingsViewModel, pd.e_2 coroutineScope, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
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
        CountRefreshJob countRefreshJob = (CountRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        countRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c4.a_2.X(obj);
        // The value passed on is one above the current count, e.g. 3 gives 4; countState itself is
        // not written here.
        int intValue = ((Number) this.countState.getValue()).intValue() + 1;
        SettingsViewModel settingsViewModel = this.viewModel;
        // Fails with a null pointer before anything is launched when the view model is missing.
        settingsViewModel.getClass();
        // Runs in the view model's own scope, so it can outlive the scope field used for the
        // reset.
        kd.D_2.z(Q_2.j(settingsViewModel), null, 0, new ObserveOwnerStep(settingsViewModel, intValue, null), 3);
        kd.D_2.z(this.scope, null, 0, new DelayedResetCoroutine(this.resetState, null), 3);
        return Unit.INSTANCE;
    }
}
