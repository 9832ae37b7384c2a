/*
 * One View.OnLayoutChangeListener class serves five unrelated layout owners, chosen by the index
 * given with the state object. Cases 0 and 1 hand every callback to a static a method on the
 * state's class. Case 2 posts a task only when the view's bounds move. Case 3 keeps a showing
 * popup placed when the view is resized. The default case chooses between compact and full layout
 * for a ControlLayoutManager and posts LayoutUpdater tasks to apply it, rather than changing
 * layout inside the callback.
 */
package app.ads.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ogury.ad.internal.j4_2;

import controls.ControlLayoutManager;
import controls.ControlView;
import controls.LayoutUpdater;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int index;
    /**
     * Cast inside each case, so the object must have the type its index expects, or the first
     * callback throws ClassCastException.
     */
    public final Object state;

    public LayoutChangeListener(Object state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final void onLayoutChange(
        View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.index) {
            case 0:
                com.ogury.ad.internal.h_2.a((com.ogury.ad.internal.h_2) this.state, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            break;
            case 1:
                j4_2.a((j4_2) this.state, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            break;
            case 2:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.state;
                // Any edge change, even a pure move with the same size, schedules the task; a pass
                // that leaves all four edges alone posts nothing.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new com.vungle.ads.internal.util.a_2(layoutManager, 23));
                }
            break;
            case 3:
                ControlView popup = (ControlView) this.state;
                // This call only throws NullPointerException when state is null, before any popup
                // field is read.
                popup.getClass();
                // Only size counts here: moving the view while keeping its width and height leaves
                // the popup where it is.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                PopupWindow popupWindow = popup.popupWindow;
                if (popupWindow.isShowing()) {
                    popup.updatePopupSize();
                    // The offsets are relative to the anchor view, and -1 keeps the window's
                    // current width and height. Example: popup width 300, window width 120 and
                    // margin 8 give x = 172; window height 50 gives y = -58.
                    popupWindow.update(
                        view,
                        popup.getWidth() - popupWindow.getWidth() - popup.popupMargin,
                        (-popupWindow.getHeight()) - popup.popupMargin,
                        -1,
                        -1);
                }
                }
            break;
            default:
                ControlLayoutManager listener = (ControlLayoutManager) this.state;
                View rv = listener.rootView;
                // Root content width, the root's width minus left and right padding; the next line
                // does the same for height.
                int first = rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
                int availableHeight = rv.getHeight() - rv.getPaddingBottom() - rv.getPaddingTop();
                View home = listener.centerView;
                int homeWidthTotal = ControlLayoutManager.widthWithMargins(home);
                int secondWidthTotal = 0;
                if (home != null) {
                    int horizontalPadding = home.getPaddingLeft() + home.getPaddingRight();
                    secondWidthTotal = horizontalPadding;
                }

                // Home's width from widthWithMargins minus its horizontal padding; when home is
                // null the padding term is 0.
                int homeWidth = homeWidthTotal - secondWidthTotal;
                int homeHeightTotal;
                if (home == null) {
                    homeHeightTotal = 0;
                } else {
                    // Raw height, plus top and bottom margins only when the layout params carry
                    // margins.
                    homeHeightTotal = home.getHeight();
                    ViewGroup.LayoutParams homeLayoutParams = home.getLayoutParams();
                    if (homeLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) homeLayoutParams;
                        homeHeightTotal += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }

                int secondHeightTotal;
                if (home != null) {
                    int verticalPadding = home.getPaddingTop() + home.getPaddingBottom();
                    secondHeightTotal = verticalPadding;
                } else {
                    secondHeightTotal = 0;
                }

                // Home's margin-inclusive height without its vertical padding, mirroring
                // homeWidth.
                int thirdHeightTotal = homeHeightTotal - secondHeightTotal;
                int leftWidth = ControlLayoutManager.widthWithMargins(listener.leftView);
                int rightWidth = ControlLayoutManager.widthWithMargins(listener.rightView);

                // The width needed is the wider of home alone or left and right side by side.
                int requiredWidth = Math.max(homeWidth, leftWidth + rightWidth);
                View bottomView = listener.bottomView;
                int fourthHeightTotal;
                if (bottomView == null) {
                    fourthHeightTotal = 0;
                } else {
                    fourthHeightTotal = bottomView.getHeight();
                    ViewGroup.LayoutParams bottomLayoutParams = bottomView.getLayoutParams();
                    if (bottomLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomLayoutParams;
                        fourthHeightTotal += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }

                // compact when the content does not fit the available space
                boolean needsCompactLayout;
                // Both tests are strict. Example: root content 1000 by 800, homeWidth 380, left
                // 200, right 250 give requiredWidth 450; thirdHeightTotal 100 and bottom 150 need
                // 800 > 400, so the layout stays full. A root exactly 450 wide would switch to
                // compact.
                if (first > requiredWidth && availableHeight > fourthHeightTotal * 2 + thirdHeightTotal) {
                    needsCompactLayout = false;
                } else {
                    needsCompactLayout = true;
                }

                // Posting only on a change stops repeated passes with the same outcome from
                // queueing LayoutUpdater 1 again. compactMode is stored first, so the next
                // callback compares against the new value.
                if (listener.compactMode != needsCompactLayout) {
                    listener.compactMode = needsCompactLayout;
                    view.post(new LayoutUpdater(listener, 1));
                }

                boolean isWidthChanged;
                if (right - left != oldRight - oldLeft) {
                    isWidthChanged = true;
                } else {
                    isWidthChanged = false;
                }

                // Reads compactMode after the update above. A full layout whose width changed also
                // gets LayoutUpdater 2; a pass that has just switched to compact does not.
                if (!listener.compactMode && isWidthChanged) {
                    view.post(new LayoutUpdater(listener, 2));
                }
            break;
        }
    }
}
