/*
 * Provides static entry points that forward a session payload, context, optional location and
 * enabled flag to LocationCollector.instance. The $default variant fills omitted arguments from a
 * bit mask before making the same call.
 */
package com.zenvovel.ads;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectLocationKt {
    
    // Fills in the default location and flag for the arguments selected by the mask
    public static Object collectLocation$default(
        SessionPayload sessionPayload, 
        Context context,
        Location location, 
        boolean enabled, 
        Continuation continuation, 
        int mask, 
        Object handler
    ) {
        // Mask bit 2 forces location to null and bit 4 forces enabled to true. For example, mask 6
        // sends a null location with enabled true, whatever values were passed.
        return CollectLocationKt.collectLocation(
            sessionPayload,
            context, 
            ((mask & 2) != 0 ? null : location), 
            ((mask & 4) != 0 ? true : enabled),
            continuation
        );
    }

    public static final Object collectLocation(
        SessionPayload sessionPayload,
        Context context, 
        Location location, 
        boolean enabled, 
        Continuation<? super Unit> continuation
    ) {
        Object result = LocationCollector.instance.collect(sessionPayload, context, location, enabled, continuation);
        // If the collector suspended, its marker is passed up so the caller suspends too. Any
        // other result is replaced by Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
