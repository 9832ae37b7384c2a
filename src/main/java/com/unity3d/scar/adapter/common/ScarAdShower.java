/*
 * Defines the contract for showing SCAR ads in three formats: banner, interstitial and rewarded.
 * Each method takes an Android Context, the target placement and that format's handler object.
 * Banners also take the host BannerView and a maximum width and height.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import placement.ScarPlacement;

public interface ScarAdShower {

  /**
   * The maxWidth and maxHeight integers bound the banner size; the interface itself sets no unit
   * or range for them.
   */
  public abstract void showBanner(
      Context context,
      BannerView bannerView,
      ScarPlacement placement,
      int maxWidth,
      int maxHeight,
      ScarBannerAdHandler scarBannerAdHandler);

  public abstract void showInterstitial(
      Context context, ScarPlacement placement, ScarInterstitialAdHandler scarInterstitialAdHandler);

  public abstract void showRewarded(
      Context context, ScarPlacement placement, ScarRewardedAdHandler scarRewardedAdHandler);
}
