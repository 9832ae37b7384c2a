/*
 * Bridges a callback-based show call into a Continuation-based one by handing view.show a callback
 * that resumes the caller's continuation.
 */
package com.zenvovel.ads;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowAdSuspendKt {

    // Suspends until the show callback fires, then resumes with its value
    public static final Object showAdSuspend(V7.c_2 view, Activity activity, Continuation<? super V7.i_2> continuation) {
        Object result;
        kd.l_2 complete;
        // The object wraps the caller's continuation, and its resumeWith is passed as the show
        // callback below.
        complete = new kd.l_2(1, Ud.b_2.H(continuation));
        complete.s();
        view.show(activity, complete::resumeWith);
        // The r() result is returned as-is, so the caller receives whatever it yields.
        result = (complete.r());
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return (result);
    }

}
