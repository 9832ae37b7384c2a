/*
 * DataStore edit block that, given the MutablePreferences being edited, sets the SettingsViewModel
 * key noticeHideKey to true. create stores the preferences object in prefs, so invokeSuspend must
 * run on an instance made by create.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LandscapeFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    /**
     * The MutablePreferences handed to create. It is null on an instance built by the constructor
     * alone.
     */
    public Object prefs;

    public LandscapeFlagWriter(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LandscapeFlagWriter landscapeFlagWriter = new LandscapeFlagWriter(this.viewModel, continuation);
        landscapeFlagWriter.prefs = obj;
        return landscapeFlagWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LandscapeFlagWriter landscapeFlagWriter = (LandscapeFlagWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landscapeFlagWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result first. The value is then set on the edit copy, which DataStore
        // persists only after this block returns normally.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.viewModel.noticeHideKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
