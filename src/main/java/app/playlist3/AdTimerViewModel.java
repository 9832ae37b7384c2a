/*
 * Exposes the app's preferences data store to this view model: the constructor reads the store's
 * data flow for the given context and wraps it in a PreferenceStore.
 */
package app.playlist3;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.Flow;
import app.magma.startup.AppDataStore;

public final class AdTimerViewModel extends ViewModel {
  public static final Preferences.Key adRemainingTimeKey = new Preferences.Key("ad_remaining_time");

  public final Context context;

  public final PreferenceStore preferences;

  public AdTimerViewModel(Context context) {
    this.context = context;
    Flow data = AppDataStore.getDataStore2(context).getData();
    this.preferences = new PreferenceStore(data);
  }
}
