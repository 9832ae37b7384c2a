/*
 * Exposes a suspend-style lookup of an Identifier. getIdentifier is final and only forwards to
 * fetchIdentifier, which subclasses implement.
 */
package com.zenvovel.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenvovel.ads.identifier.Identifier;

import kotlin.coroutines.Continuation;

public abstract class IdentifierProvider {

    public final Object getIdentifier(Context context, Continuation<? super Identifier> continuation) {
        return fetchIdentifier(context, continuation);
    }

    /**
     * Returns the Identifier itself, or a coroutine suspension marker, which is why the declared
     * type is Object.
     */
    @Nullable
    public abstract Object fetchIdentifier(
        Context context,
        Continuation<? super Identifier> continuation
    );

}
