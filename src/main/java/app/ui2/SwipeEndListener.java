/*
 * Runs when a swipe-away animation ends. It calls the overlay's dismiss listener, then restores
 * the view to full opacity, zero translation and the given height.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import listeners.DlnaListener;

import overlay.OverlayBinding;

public final class SwipeEndListener extends AnimatorListenerAdapter
{
    public final SwipeTouchListener owner;
    public final ViewGroup.LayoutParams params;
    public final int targetHeight;

    public SwipeEndListener(SwipeTouchListener swipeTouchListener, ViewGroup.LayoutParams layoutParams, int i) {
        owner = swipeTouchListener;
        this.params = layoutParams;
        this.targetHeight = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DlnaListener dlnaListener = owner.callbacks;
        View view = owner.view;

        // The callbacks' target has to be an OverlayBinding, since it is cast to one.
        OverlayBinding binding = (OverlayBinding) dlnaListener.target;

        if (binding.getDismissListener() != null) {
            binding.getDismissListener().onClick(view);
        }
        // The view is reset even when the overlay has no dismiss listener.
        owner.view.setAlpha(1.0f);
        owner.view.setTranslationX(0.0f);
        this.params.height = this.targetHeight;
        owner.view.setLayoutParams(this.params);
    }
}
