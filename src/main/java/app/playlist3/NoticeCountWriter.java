/*
 * DataStore edit block that writes an int into the SettingsViewModel key themeKey.
 * SettingsViewModel.setTheme hands it to edit, which calls create with the MutablePreferences
 * under edit. That object is kept in prefs and written to by invokeSuspend.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoticeCountWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    /**
     * Stored as given. selectedName later uses it as an index into themeOptions, so the values 0
     * to 2 each select a label.
     */
    public final int value;

    public Object prefs;

    public NoticeCountWriter(SettingsViewModel settingsViewModel, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.value = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NoticeCountWriter noticeCountWriter = new NoticeCountWriter(this.viewModel, this.value, continuation);
        noticeCountWriter.prefs = obj;
        return noticeCountWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoticeCountWriter noticeCountWriter = (NoticeCountWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noticeCountWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After the failure check, the value is boxed and set on the edit copy. For example, theme
        // 2 stores 2, which selectedName maps to the third label.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.viewModel.themeKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
