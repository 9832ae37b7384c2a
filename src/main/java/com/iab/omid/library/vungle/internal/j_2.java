/*
 * Tracks whether the device is idle, meaning the screen is off or the keyguard is locked, and
 * tells every ad session from c_2.c().b() when that combined state flips. a(Context) keeps a weak
 * context and registers a screen on/off receiver, and a() polls the keyguard. Both paths call
 * a(screenOff, locked) with the new value while fields b and c still hold the previous screen and
 * lock states, then store the new value. One shared instance comes from b().
 */
package com.iab.omid.library.vungle.internal;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;

public class j_2 {

    /**
     * The shared monitor returned by b(); every caller sees the same b and c state.
     */
    private static j_2 d = new j_2();

    private WeakReference<Context> a;
    private boolean b = false;
    private boolean c = false;

    public static j_2 b() {
        return d;
    }

    public void a() {
        // a(Context) must have run first, because field a is only assigned there.
        Context context = this.a.get();

        if (context == null) {
            return;
        }

        boolean isDeviceLocked;

        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            isDeviceLocked = keyguardManager.isDeviceLocked();
        } else {
            isDeviceLocked = keyguardManager.inKeyguardRestrictedInputMode();
        }

        // Notify before storing c, so the comparison still sees the previous lock state.
        a(b, isDeviceLocked);

        this.c = isDeviceLocked;
    }

    public void a(Context context) {
        if (context == null) {
            return;
        }

        this.a = new WeakReference<Context>(context);

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        BroadcastReceiver screenStateReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                boolean screenOff;

                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    screenOff = true;
                    j_2.this.a(true, j_2.a(j_2.this));
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    screenOff = false;
                    j_2.this.a(false, j_2.a(j_2.this));
                } else {
                    return;
                }

                j_2.a(j_2.this, screenOff);
            }
        };

        context.registerReceiver(screenStateReceiver, filter);
    }

    public void a(boolean screenOff, boolean deviceLocked) {
        // Example: previously b is true (screen off) and c is false; the screen turns on while
        // unlocked, so currentlyIdle is false and previouslyIdle is true, and every session
        // receives false.
        boolean currentlyIdle = deviceLocked || screenOff;
        boolean previouslyIdle = this.c || this.b;

        // No change in the combined state means no broadcast, so a screen toggle while locked
        // notifies no session.
        if (currentlyIdle == previouslyIdle) {
            return;
        }

        for (com.iab.omid.library.vungle.adsession.a_2 adSession : c_2.c().b()) {
            adSession.getAdSessionStatePublisher().b(currentlyIdle);
        }
    }

    public static boolean a(j_2 monitor) {
        return monitor.c;
    }

    public static boolean a(j_2 monitor, boolean screenOff) {
        monitor.b = screenOff;
        return screenOff;
    }

}
