/*
 * Supplies a WebChromeClient whose default video poster is a new 10 by 10 ARGB_8888 bitmap,
 * created on every call.
 */
package com.zenvovel.ads;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

/**
 * Customized WebChromeClient.
 */
public final class DefaultPosterChromeClient extends WebChromeClient {

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        final int size = 10;
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

}
