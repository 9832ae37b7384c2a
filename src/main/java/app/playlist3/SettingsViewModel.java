package app.playlist3;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import app.magma.startup.AppDataStore;

/**
 * Holds the settings preference keys and one mapped flow per key, all reading the same DataStore.
 */
public final class SettingsViewModel extends androidx.lifecycle.ViewModel {

    public final Context context;

    public final List themeOptions;

    public final Preferences.Key streamsGridKey;

    public final Preferences.Key landscapeKey;

    public final Preferences.Key noticeHideKey;

    public final Preferences.Key noticeCountKey;

    public final Preferences.Key themeKey;

    public final DataStore dataStore;

    public final PreferenceMapFlow streamsGridFlow;

    public final PreferenceMapFlow landscapeFlow;

    public final PreferenceMapFlow noticeHideFlow;

    public final PreferenceMapFlow noticeCountFlow;

    public final PreferenceMapFlow themeFlow;

    public SettingsViewModel(Context context) {
        this.context = context;
        // Theme labels; the order here presumably matches the int stored under themeKey, so do not
        // reorder.
        this.themeOptions = CollectionsKt.listOf(new String[]{"Sistema", "Claro", "Oscuro"});
        // The key names are the persisted identifiers; renaming one orphans the values already
        // saved.
        Preferences.Key preferenceKey = new Preferences.Key("streams_view_grid");
        this.streamsGridKey = preferenceKey;
        Preferences.Key preferenceKey2 = new Preferences.Key("player_landscape");
        this.landscapeKey = preferenceKey2;
        Preferences.Key preferenceKey3 = new Preferences.Key("player_land_notice_hide");
        this.noticeHideKey = preferenceKey3;
        Preferences.Key preferenceKey4 = new Preferences.Key("player_land_notice_count");
        this.noticeCountKey = preferenceKey4;
        Preferences.Key preferenceKey5 = new Preferences.Key("theme");
        this.themeKey = preferenceKey5;
        DataStore dataStore = AppDataStore.getDataStore2(context);
        this.dataStore = dataStore;
        // the last argument selects which preference each flow maps
        Flow data = dataStore.getData();
        // Each getData call passes the same DataStore stream; the index 0 to 4 must stay in step
        // with the key order above.
        this.streamsGridFlow = new PreferenceMapFlow(data, this, 0);
        Flow data2 = dataStore.getData();
        this.landscapeFlow = new PreferenceMapFlow(data2, this, 1);
        Flow data3 = dataStore.getData();
        this.noticeHideFlow = new PreferenceMapFlow(data3, this, 2);
        Flow data4 = dataStore.getData();
        this.noticeCountFlow = new PreferenceMapFlow(data4, this, 3);
        Flow data5 = dataStore.getData();
        this.themeFlow = new PreferenceMapFlow(data5, this, 4);
    }
}
