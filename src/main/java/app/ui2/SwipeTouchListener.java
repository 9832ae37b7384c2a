/*
 * Follows one touch gesture on one view and decides whether it becomes a horizontal swipe.
 * ACTION_DOWN records the start point and opens a VelocityTracker. ACTION_MOVE turns the gesture
 * into a swipe once it passes the touch slop mostly sideways, then moves and fades the view.
 * ACTION_UP dismisses by distance or fling or animates back, and ACTION_CANCEL animates back. The
 * tracker, start point, offsets and swiping flag are reset at the end of each gesture. Translation
 * goes through getTranslationX and setTranslation, so subclasses can move something else.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import anim.AnimatorListenerImpl;

import listeners.DlnaListener;

/**
 * A {@link View.OnTouchListener} that lets a view be swiped away horizontally,
 * fading it out while it is dragged or flung.
 */
public class SwipeTouchListener implements View.OnTouchListener
{
    public final int touchSlop;
    /**
     * Sixteen times the platform minimum, so only fast flings count as dismissals.
     */
    public final int minFlingVelocity;
    public final long animDuration;
    public final DlnaListener callbacks;
    public final View view;
    /**
     * Starts at 1 so that the first touch reads the view's real width.
     */
    public int viewWidth;
    /**
     * Plus or minus touchSlop, subtracted from the drag so the view does not jump by the slop
     * distance when a swipe starts.
     */
    public int swipeOffset;
    public float downX;
    public float downY;
    public VelocityTracker velocityTracker;
    public boolean swiping;
    /**
     * Drag distance added to the x of every incoming event. It is zero between gestures.
     */
    public float translationOffset;
    public final int maxFlingVelocity;

    public SwipeTouchListener(View view, DlnaListener callbacks)
    {
        this.viewWidth = 1;

        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
        minFlingVelocity = (viewConfiguration.getScaledMinimumFlingVelocity() * 16);
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.callbacks = callbacks;
    }

    /**
     * Animates from the current translation and alpha to the targets over the short system
     * animation time. The optional listener receives the animator's lifecycle events.
     */
    public final void animateTo(float translationX, float alpha, AnimatorListenerImpl animatorListener)
    {
        float startX = this.getTranslationX();
        float startAlpha = this.view.getAlpha();
        float deltaX = translationX - startX;
        float deltaAlpha = alpha - startAlpha;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

        valueAnimator.setDuration(animDuration);
        valueAnimator.addUpdateListener(new SwipeAnimationUpdater(this, startX, deltaX, startAlpha, deltaAlpha));
        if (animatorListener != null) {
            valueAnimator.addListener(animatorListener);
        }
        valueAnimator.start();
    }

    public float getTranslationX() {
        return this.view.getTranslationX();
    }

    public void setTranslation(float x) {
        this.view.setTranslationX(x);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        // Each event is shifted by the current drag distance before any of its positions are read.
        motionEvent.offsetLocation(this.translationOffset, 0.0F);
        View viewResult = this.view;
        // Ensure we have a valid viewWidth to use
        if (this.viewWidth < 2) this.viewWidth = viewResult.getWidth();
        switch (motionEvent.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
            {
                // Raw coordinates are screen-based, so moving the view during the drag does not
                // change the reference point.
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                this.callbacks.getClass();
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(motionEvent);
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            {
                // Only a gesture that began with ACTION_DOWN has a tracker. The view is animated
                // back to rest and all gesture state is cleared.
                if (this.velocityTracker != null)
                {
                    animateTo(0.0F, 1.0F, null);
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.translationOffset = 0.0F;
                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    this.swiping = false;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            {
                float xDelta;
                boolean dismiss;
                boolean dismissRight;
                float absXVelocity;
                float absYVelocity;

                if (this.velocityTracker != null)
                {
                    xDelta = motionEvent.getRawX() - this.downX;
                    this.velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    absXVelocity = Math.abs(xVelocity);
                    absYVelocity = Math.abs(this.velocityTracker.getYVelocity());

                    // A swipe past half the view width dismisses in the drag's direction;
                    // otherwise a fling may still dismiss. With viewWidth 400, a swipe of 250
                    // dismisses, while one of 150 needs a fling.
                    if ((Math.abs(xDelta) <= this.viewWidth / 2) || (!this.swiping))
                    {
                        // A fling needs an active swipe, a horizontal speed between the minimum
                        // and the maximum, and more horizontal than vertical speed.
                        if ((this.minFlingVelocity <= absXVelocity) && (absXVelocity <= this.maxFlingVelocity) &&
                            (absYVelocity < absXVelocity) && (absYVelocity < absXVelocity) &&
                            (this.swiping))
                        {
                            // a fling only dismisses when it goes the same way as the drag
                            dismiss = (xVelocity < 0.0F) == (xDelta < 0.0F);
                            dismissRight = this.velocityTracker.getXVelocity() > 0.0F;
                        }
                        else
                        {
                            dismiss = dismissRight = false;
                        }
                    }
                    else
                    {
                        dismiss = true;
                        dismissRight = xDelta > 0.0F;
                    }

                    if (dismiss)
                    {
                        // Slides a full view width off to the chosen side while fading out. With
                        // width 400, a left dismissal targets -400.
                        final int dismissTranslation = (dismissRight ? 1 : -1) * this.viewWidth;
                        animateTo(dismissTranslation, 0.0F, new AnimatorListenerImpl(this, 3));
                    }
                    else
                    {
                        // A gesture that never became a swipe gets no animation, so a tap is left
                        // alone.
                        if (this.swiping) {
                            animateTo(0.0F, 1.0F, null);
                        }
                    }
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                    }
                    this.velocityTracker = null;
                    this.translationOffset = 0.0F;
                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    this.swiping = false;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                VelocityTracker velocity = this.velocityTracker;

                if (velocity != null)
                {
                    velocity.addMovement(motionEvent);
                    float deltaX = motionEvent.getRawX() - this.downX;
                    float deltaY = motionEvent.getRawY() - this.downY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // Becomes a swipe when sideways movement exceeds the slop and vertical
                    // movement is under half of it. With slop 24, dx 30 and dy 10 qualifies, but
                    // dx 30 and dy 20 does not.
                    if ((absDeltaX > this.touchSlop) && (absDeltaY < absDeltaX / 2.0F))
                    {
                        this.swiping = true;
                        this.swipeOffset = (deltaX > 0.0F ? this.touchSlop : -this.touchSlop);
                        ViewParent viewParent = this.view.getParent();
                        // Keeps parent containers from taking over the gesture while it is being
                        // swiped.
                        viewParent.requestDisallowInterceptTouchEvent(true);
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        // Keeps the current action's pointer index bits, so the cancel refers to
                        // the same pointer.
                        int cancelAction = motionEvent.getActionIndex() << 8 | MotionEvent.ACTION_CANCEL;

                        cancelEvent.setAction(cancelAction);
                        this.view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (this.swiping)
                    {
                        this.translationOffset = deltaX;
                        float translation = deltaX - this.swipeOffset;

                        this.setTranslation(translation);
                        // Opacity falls to zero at half the view width. With width 400, a drag of
                        // 100 gives 0.5, and 200 or more gives 0.
                        float alpha = Math.max(0.0F, Math.min(1.0F, 1.0F - 2.0F * absDeltaX / this.viewWidth));

                        this.view.setAlpha(alpha);

                        // Consumes move events while swiping, so the view's own handler does not
                        // see them.
                        return true;
                    }
                }
                break;
            }
        }
        // false if the event was not used (= tap), otherwise true (= swipe)
        return false;
    }
}
