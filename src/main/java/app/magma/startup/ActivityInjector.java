package app.magma.startup;

import android.view.LayoutInflater;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.rallerel.MainActivity;
import com.rallerel.PlayerActivity;
import com.rallerel.TVActivity;

/**
 * There is one listener per activity. The kind decides both how the activity is cast and what work
 * a() does.
 */
public final class ActivityInjector implements f.b_2 {
    public final d.o_2 activity;
    // 0: MainActivity, 1: PlayerActivity, 2: TVActivity, anything else: ExpandedControllerActivity
    public final int kind;

    public ActivityInjector(d.o_2 activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void a(d.o_2 context) {
        // The kind must match the activity's real class, or the cast in that branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                InjectedActivity injectedActivity = (MainActivity) this.activity;
                // The injected flag keeps injection to a single run even if the listener fires
                // again.
                if (!injectedActivity.injected) {
                    // The flag is set first. The cast that follows throws if the component lacks
                    // the marker interface, and getClass() throws if the component is null.
                    injectedActivity.injected = true;
                    ((MainComponentMarker) injectedActivity.a()).getClass();
                    return;
                }
                return;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) this.activity;
                if (!playerActivity.injected) {
                    playerActivity.injected = true;
                    ((PlayerComponentMarker) playerActivity.a()).getClass();
                    return;
                }
                return;
            case 2:
                InjectedActivity injectedActivity2 = (TVActivity) this.activity;
                if (!injectedActivity2.injected) {
                    injectedActivity2.injected = true;
                    ((TvComponentMarker) injectedActivity2.a()).getClass();
                    return;
                }
                return;
            // Any other kind sets up the appcompat delegate for ExpandedControllerActivity instead
            // of injecting.
            default:
                ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) this.activity;
                j.n_2 delegate = expandedControllerActivity.getDelegate();
                LayoutInflater inflater = LayoutInflater.from(((j.z_2) delegate).k);
                // The delegate becomes the inflater factory only when none is set yet. An existing
                // factory is left in place.
                if (inflater.getFactory() == null) {
                    inflater.setFactory2((j.z_2) delegate);
                } else {
                    boolean z = inflater.getFactory2() instanceof j.z_2;
                }
                expandedControllerActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                return;
        }
    }
}
