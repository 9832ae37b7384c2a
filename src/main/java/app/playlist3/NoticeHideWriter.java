/*
 * DataStore edit block that stores a boolean under the SettingsViewModel key landscapeKey. create
 * attaches the MutablePreferences being edited to a fresh copy through prefs, and invokeSuspend
 * writes the flag into it.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoticeHideWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    /**
     * Boxed with Boolean.valueOf when written, so both true and false are stored. The key is never
     * removed here.
     */
    public final boolean enabled;

    public Object prefs;

    public NoticeHideWriter(SettingsViewModel settingsViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per run keeps the prefs of one edit out of another.
        NoticeHideWriter noticeHideWriter = new NoticeHideWriter(this.viewModel, this.enabled, continuation);
        noticeHideWriter.prefs = obj;
        return noticeHideWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoticeHideWriter noticeHideWriter = (NoticeHideWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noticeHideWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast on a failed Result. The write itself only touches the copy, which DataStore
        // persists once the edit block returns.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.viewModel.landscapeKey, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
