/*
 * Converts an AdSize to pixel Dimensions and picks a size that fits within given bounds.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.zenvovel.ads.device.Dimensions

internal fun AdSize.toDimensions(context: Context) = Dimensions(
    height = getHeightInPixels(context),
    width = getWidthInPixels(context)
)

/**
 * The first match in iteration order wins, and the result is null when no size fits.
 */
internal fun Collection<AdSize>.findFit(width: Int, height: Int) = find {
    it.width <= width && it.height <= height
}
