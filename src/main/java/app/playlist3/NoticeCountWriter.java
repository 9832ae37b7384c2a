package app.playlist3;

import app.ui.compose.ComposeScreens;
import core.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import preferences.MutablePreferences;
import suspending.SuspendLambda;

/**
 * Preference edit block that stores the captured int under themeKey, despite the class name.
 */
public final class NoticeCountWriter extends SuspendLambda implements Function2 {

    public final SettingsViewModel viewModel;

    public final int value;

    public Object prefs;

    public NoticeCountWriter(SettingsViewModel settingsViewModel, int i, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.value = i;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        NoticeCountWriter noticeCountWriter = new NoticeCountWriter(this.viewModel, this.value, continuation);
        // Saves the preferences handed to this edit so that invokeSuspend can change them.
        noticeCountWriter.prefs = obj;
        return noticeCountWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoticeCountWriter noticeCountWriter = (NoticeCountWriter) create((MutablePreferences) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noticeCountWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the write.
        ComposeScreens.throwIfFailed(result);
        ((MutablePreferences) this.prefs).set(this.viewModel.themeKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
