/*
 * Per-frame listener that moves a swipe's translation and alpha in a straight line from their
 * start values by the animation fraction. Translation is applied through the owner's
 * setTranslation hook.
 */
package app.ui2;

import android.animation.ValueAnimator;

public final class SwipeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final SwipeTouchListener owner;
    public final float startX;
    public final float deltaX;
    public final float startAlpha;
    public final float deltaAlpha;

    public SwipeAnimationUpdater(SwipeTouchListener swipeTouchListener, float startX, float deltaX, float startAlpha, float deltaAlpha) {
        owner = swipeTouchListener;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startAlpha = startAlpha;
        this.deltaAlpha = deltaAlpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction1 = valueAnimator.getAnimatedFraction();
        // With startX 0, deltaX 300 and fraction 0.5 the view moves to 150, and alpha 1 with delta
        // -1 becomes 0.5.
        float newX = fraction1 * deltaX + startX;

        float fraction2 = valueAnimator.getAnimatedFraction();

        float newAlpha = fraction2 * deltaAlpha + startAlpha;

        owner.setTranslation(newX);
        owner.view.setAlpha(newAlpha);
    }
}
