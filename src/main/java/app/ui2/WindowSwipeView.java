/*
 * Swipe listener for a view shown in its own window. Instead of translating the view, it moves the
 * whole window by changing the x position in its layout params.
 */
package app.ui2;

import android.view.View;
import android.view.WindowManager;

import listeners.DlnaListener;

import overlay.OverlayBinding;

public final class WindowSwipeView extends SwipeTouchListener
{
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final OverlayBinding container;

    public WindowSwipeView(View view, DlnaListener callbacks, WindowManager.LayoutParams layoutParams, WindowManager windowManager, OverlayBinding container) {
        super(view, callbacks);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.container = container;
    }

    @Override
    public final float getTranslationX() {
        return layoutParams.x;
    }

    @Override
    public final void setTranslation(float f) {
        // Fractional positions are truncated, so 12.7 becomes 12, before the container's root
        // layout is updated with the new params.
        this.layoutParams.x = (int)f;
        this.windowManager.updateViewLayout(this.container.getRootLayout(), this.layoutParams);
    }
}
