/*
 * Animation listener that drives a swiped view's height. Each frame writes the animated value into
 * the layout params and applies them to the view again.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final SwipeTouchListener owner;
    public final ViewGroup.LayoutParams params;

    public HeightAnimationUpdater(SwipeTouchListener swipeTouchListener, ViewGroup.LayoutParams layoutParams) {
        owner = swipeTouchListener;
        this.params = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        // The animated value has to be an Integer, as from ValueAnimator.ofInt, or the cast fails.
        this.params.height = (Integer) valueAnimator.getAnimatedValue();
        owner.view.setLayoutParams(this.params);
    }
}
