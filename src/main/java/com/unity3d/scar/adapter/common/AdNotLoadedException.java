/*
 * An error type raised when a placement's ad is shown before it has loaded. forPlacement builds
 * the message from the placement name, and every instance reports the domain "GMA".
 */
package com.unity3d.scar.adapter.common;

import placement.ScarPlacement;

public final class AdNotLoadedException extends ScarError {
  public static AdNotLoadedException forPlacement(ScarPlacement placement) {
    String message = "Cannot show ad that is not loaded for placement " + placement.name;

    // The params array holds the placement name, its value and the full message, in that order,
    // alongside the AD_NOT_LOADED_ERROR code.
    return new AdNotLoadedException(
        ScarErrorCode.AD_NOT_LOADED_ERROR,
        message,
        new Object[]{placement.name, placement.value, message});
  }

  public AdNotLoadedException(
      Enum errorCode, String format, Object[] params) {
    super(errorCode, format, params);
  }

  @Override
  public final String getDomain() {
    return "GMA";
  }
}
