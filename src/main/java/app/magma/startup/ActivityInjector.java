/*
 * Runs as the context-available callback of one activity and prepares it according to kind. For
 * the three app activities it marks the activity injected on the first call and fetches its
 * generated component, casting it to the matching marker interface; later calls return at once.
 * For the expanded controller it wires the AppCompat delegate: it installs the view factory, then
 * runs onCreate with any restored appcompat state.
 */
package app.magma.startup;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.rallerel.MainActivity;
import com.rallerel.PlayerActivity;
import com.rallerel.TVActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final ComponentActivity activity;
    // 0: MainActivity, 1: PlayerActivity, 2: TVActivity, anything else: ExpandedControllerActivity
    public final int kind;

    public ActivityInjector(ComponentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                // The cast to the marker throws ClassCastException if the component does not
                // implement it, and getClass throws on null, so a mismatched graph fails here when
                // the context arrives.
                InjectedActivity injectedActivity = (MainActivity) this.activity;
                // The injected flag turns repeat callbacks into no-ops, so this method fetches the
                // component only on the first one.
                if (!injectedActivity.injected) {
                    injectedActivity.injected = true;
                    ((MainComponentMarker) injectedActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) this.activity;
                if (!playerActivity.injected) {
                    playerActivity.injected = true;
                    ((PlayerComponentMarker) playerActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                InjectedActivity injectedActivity2 = (TVActivity) this.activity;
                if (!injectedActivity2.injected) {
                    injectedActivity2.injected = true;
                    ((TvComponentMarker) injectedActivity2.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                // Every kind outside 0 to 2 lands here; the cast throws ClassCastException if the
                // activity is not an ExpandedControllerActivity.
                ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) this.activity;
                AppCompatDelegate delegate = expandedControllerActivity.getDelegate();
                LayoutInflater inflater = LayoutInflater.from(expandedControllerActivity);
                // The view factory is installed only when the inflater has none, since
                // LayoutInflater rejects a second factory.
                if (inflater.getFactory() == null) {
                    delegate.installViewFactory();
                } else {
                    boolean z = inflater.getFactory2() instanceof AppCompatDelegate;
                }
                // Passes the bundle saved under "androidx:appcompat", or null when none was
                // restored; consuming it means a later read of that key gets null.
                delegate.onCreate(expandedControllerActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
        }
    }
}
