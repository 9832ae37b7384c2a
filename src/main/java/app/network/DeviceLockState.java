/*
 * Singleton that compares a new lock state, true if either argument is true, with its stored
 * flags, and only on a difference sends setDeviceLockState with locked or unlocked to each live
 * session view.
 */
package app.network;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;

public final class DeviceLockState {
    public static final DeviceLockState INSTANCE = new DeviceLockState();

    public WeakReference listenerRef;
    public boolean deviceLocked;
    public boolean appLocked;

    public final void notifyStateChanged(boolean appLockedState, boolean wasLocked) {
        boolean isLocked = wasLocked || appLockedState;

        boolean deviceLockedState = appLocked || deviceLocked;

        // E.g. stored flags both false and arguments (false, true) give locked against unlocked,
        // so sessions are notified.
        if (isLocked == deviceLockedState) return;

        for (AdSessionHandle handle : (Collection<AdSessionHandle>) Collections.unmodifiableCollection(ViewRegistry.instance.allSessions)) {
            ViewHolder holder = handle.holder;
            int state = wasLocked || appLockedState ? 1 : 0;
            // Views already collected behind the weak reference get no message.
            if (holder.reference.get() != null) {
                String stateStr = (state != 0) ? "locked" : "unlocked";
                EventLogger.INSTANCE.dispatch(holder.getView(), "setDeviceLockState", stateStr);
            }
        }
    }
}
