/*
 * Computes how far the visible part of an activity's window is inset from each edge of the
 * physical screen, using the decor view's visible frame and the display's real size.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import overlay.OverlayBinding;

public final class InsetsHelper
{
    public OverlayBinding host;

    public static Rect getWindowInsets(Activity activity)
    {
        Rect insets = new Rect();
        Rect visibleFrame = new Rect();
        View decorView = activity.getWindow().getDecorView();

        decorView.getWindowVisibleDisplayFrame(visibleFrame);

        Point screenSize = new Point();

        ((WindowManager)activity.getSystemService("window")).getDefaultDisplay().getRealSize(screenSize);

        insets.top = visibleFrame.top;
        insets.left = visibleFrame.left;
        // Right and bottom are the screen size minus the frame edge. Width 1080 with frame right
        // 1080 gives 0, and height 2340 with frame bottom 2214 gives 126.
        insets.right = (screenSize.x - visibleFrame.right);
        insets.bottom = (screenSize.y - visibleFrame.bottom);

        return insets;
    }
}
