/*
 * View model that reads and writes app settings in a preferences DataStore. It defines five typed
 * keys and builds five PreferenceMapFlow instances over the store's data, and selectedName turns
 * the theme value into a label. Setters either wrap a writer block in edit, which runs DataStore's
 * edit inside the view model scope, or launch a step coroutine directly. Either way, the
 * coroutines they start are tied to the view model's lifetime.
 */
package app.playlist3;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModelKt;
import app.ui.playlist2.LayoutMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;
import app.magma.startup.AppDataStore;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel {

    public final Context context;

    public final List themeOptions;

    public final Preferences.Key<Boolean> streamsGridKey;

    public final Preferences.Key<Boolean> landscapeKey;

    public final Preferences.Key<Boolean> noticeHideKey;

    public final Preferences.Key<Integer> noticeCountKey;

    public final Preferences.Key<Integer> themeKey;

    public final DataStore<Preferences> dataStore;

    public final PreferenceMapFlow streamsGridFlow;

    public final PreferenceMapFlow landscapeFlow;

    public final PreferenceMapFlow noticeHideFlow;

    public final PreferenceMapFlow noticeCountFlow;

    public final PreferenceMapFlow themeFlow;

    /** Label of the chosen theme (themeOptions[theme]), for the menus that follow the theme. */
    public final StateFlow<String> selectedName;

    public SettingsViewModel(Context context) {
        this.context = context;
        // Labels indexed by the stored theme int, so only 0, 1 and 2 map to a label.
        this.themeOptions = CollectionsKt.listOf(new String[]{"Sistema", "Claro", "Oscuro"});
        Preferences.Key<Boolean> preferenceKey = new Preferences.Key<>("streams_view_grid");
        this.streamsGridKey = preferenceKey;
        Preferences.Key<Boolean> preferenceKey2 = new Preferences.Key<>("player_landscape");
        this.landscapeKey = preferenceKey2;
        Preferences.Key<Boolean> preferenceKey3 = new Preferences.Key<>("player_land_notice_hide");
        this.noticeHideKey = preferenceKey3;
        Preferences.Key<Integer> preferenceKey4 = new Preferences.Key<>("player_land_notice_count");
        this.noticeCountKey = preferenceKey4;
        Preferences.Key<Integer> preferenceKey5 = new Preferences.Key<>("theme");
        this.themeKey = preferenceKey5;
        // All five flows and every edit share this one store.
        DataStore<Preferences> dataStore = AppDataStore.getDataStore2(context);
        this.dataStore = dataStore;
        // the last argument selects which preference each flow maps
        Flow data = dataStore.getData();
        this.streamsGridFlow = new PreferenceMapFlow(data, this, 0);
        Flow data2 = dataStore.getData();
        this.landscapeFlow = new PreferenceMapFlow(data2, this, 1);
        Flow data3 = dataStore.getData();
        this.noticeHideFlow = new PreferenceMapFlow(data3, this, 2);
        Flow data4 = dataStore.getData();
        this.noticeCountFlow = new PreferenceMapFlow(data4, this, 3);
        Flow data5 = dataStore.getData();
        this.themeFlow = new PreferenceMapFlow(data5, this, 4);
        // Eagerly starts collecting in viewModelScope at once and keeps the latest label. Until
        // the first theme value arrives, the label at index 0 is shown. For example, a stored
        // theme of 1 yields themeOptions.get(1).
        this.selectedName = FlowKt.stateIn(FlowKt.<Object, String>map(this.themeFlow, (theme, continuation) -> (String) themeOptions.get((Integer) theme)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), (String) themeOptions.get(0));
    }

    /** The landscape notice was hidden for good (noticeHideKey). */
    public final Flow getDismissed() {
        return this.noticeHideFlow;
    }

    /** How often the landscape notice was shown (noticeCountKey). */
    public final Flow getOpenCount() {
        return this.noticeCountFlow;
    }

    public final void setLayoutMode(LayoutMode layoutMode) {
        // Writes through ListModeWriter, which stores whether the mode is LIST under
        // streamsGridKey.
        edit(new ListModeWriter(this, layoutMode, null));
    }

    public final void setLandscape(boolean enabled) {
        // Runs ToggleOwnerStep directly rather than through edit.
        launch(new ToggleOwnerStep(this, enabled));
    }

    public final void dismiss() {
        launch(new ObserveStatusStep(this));
    }

    public final void setTheme(int theme) {
        // NoticeCountWriter is the writer that sets themeKey, so this persists the theme index.
        edit(new NoticeCountWriter(this, theme, null));
    }

    private void launch(Function2 block) {
        // Launches in viewModelScope with no extra context and the default start, so the work is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Runs one of the preference edit blocks (the *Writer classes) on the DataStore. */
    private void edit(Function2 writer) {
        // PreferencesKt.edit applies the writer to a mutable copy of the current preferences and
        // persists it atomically. The launched lambda only forwards its continuation.
        launch((scope, continuation) -> PreferencesKt.edit(this.dataStore, writer, (Continuation) continuation));
    }
}
