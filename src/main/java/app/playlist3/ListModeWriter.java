package app.playlist3;

import app.ui.compose.ComposeScreens;
import core.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import preferences.MutablePreferences;
import preferences.PreferenceKey;
import suspending.SuspendLambda;
import viewmode.PlaylistViewMode;

/**
 * Preference edit block that maps the chosen view mode onto the boolean streamsGridKey.
 */
public final class ListModeWriter extends SuspendLambda implements Function2 {

    public final SettingsViewModel viewModel;

    public final PlaylistViewMode viewMode;

    public Object prefs;

    public ListModeWriter(SettingsViewModel settingsViewModel, PlaylistViewMode playlistViewMode, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.viewMode = playlistViewMode;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        ListModeWriter listModeWriter = new ListModeWriter(this.viewModel, this.viewMode, continuation);
        // Saves the preferences handed to this edit so that invokeSuspend can change them.
        listModeWriter.prefs = obj;
        return listModeWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListModeWriter listModeWriter = (ListModeWriter) create((MutablePreferences) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listModeWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the write.
        ComposeScreens.throwIfFailed(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        PreferenceKey preferenceKey = this.viewModel.streamsGridKey;
        PlaylistViewMode playlistViewMode = PlaylistViewMode.LIST;
        // Stores true only for LIST; every other mode, including a null viewMode, stores false.
        mutablePreferences.set(preferenceKey, Boolean.valueOf(this.viewMode == playlistViewMode));
        return Unit.INSTANCE;
    }
}
