/*
 * DataStore edit block that records a LayoutMode choice as a boolean under the SettingsViewModel
 * key streamsGridKey. SettingsViewModel.setLayoutMode passes it to edit, where create receives the
 * MutablePreferences and keeps it in prefs for invokeSuspend.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.playlist2.LayoutMode;

public final class ListModeWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public final LayoutMode viewMode;

    /**
     * Set by create to the preferences under edit; the constructor leaves it null.
     */
    public Object prefs;

    public ListModeWriter(SettingsViewModel settingsViewModel, LayoutMode playlistViewMode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.viewMode = playlistViewMode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each edit gets a fresh instance that carries the same view model and mode, with the
        // preferences argument attached.
        ListModeWriter listModeWriter = new ListModeWriter(this.viewModel, this.viewMode, continuation);
        listModeWriter.prefs = obj;
        return listModeWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListModeWriter listModeWriter = (ListModeWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listModeWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        Preferences.Key<Boolean> preferenceKey = this.viewModel.streamsGridKey;
        LayoutMode playlistViewMode = LayoutMode.LIST;
        // Stores true only when viewMode is LayoutMode.LIST and false for any other mode. A null
        // viewMode also gives false, since the check is a reference comparison.
        mutablePreferences.set(preferenceKey, Boolean.valueOf(this.viewMode == playlistViewMode));
        return Unit.INSTANCE;
    }
}
