/*
 * Measures how tall a held view's content is, reporting zero for a gone view.
 */
package ui.scroll;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollHeightHolder {

    public View view;
    public boolean flag;
    public int size;

    public final int measureContentHeight() {
        View view2 = this.view;
        // 8 is View.GONE
        if (view2.getVisibility() == 8) {
            return 0;
        }
        if (view2 instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view2;
            int paddingBottom = scrollView.getPaddingBottom() + scrollView.getPaddingTop();
            // A ScrollView reports its padding plus its first child's measured height. For
            // example, 8+8 padding and a 400 child give 416. The ScrollView needs a child.
            return paddingBottom + scrollView.getChildAt(0).getMeasuredHeight();
        }
        return view2.getMeasuredHeight();
    }
}
