/*
 * Contract for driving an ad impression view: binding an ad, attaching to an activity or
 * container, showing, hiding, pausing, locking, rendering and teardown, plus ready, showing and
 * visible queries.
 */
package app.network;

import android.view.ViewGroup;

import com.chartboost.sdk.view.CBImpressionActivity;

import ads.AdInfo;

public interface ImpressionController {
    void attachActivity(int impressionId, CBImpressionActivity cbImpressionActivity);

    void attachTo(ViewGroup impressionContainer);

    void bindAd(AdInfo ad);

    void destroy();

    void dismiss();

    void finish();

    ViewGroup getContainer();

    void hide();

    boolean isAttached();

    boolean isReady();

    boolean isShowing();

    boolean isVisible();

    void pause();

    void resume();

    void setLocked(boolean lock);

    void show();

    void startRendering();

    void stopRendering();
}
