/*
 * Acts as one Compose disposable-effect result for many unrelated teardowns. The constructor
 * stores a kind and a target, and dispose casts the target to the type that kind expects and
 * releases it. The caller must pair kind and target correctly, because a mismatch shows up only as
 * a ClassCastException when the effect is disposed.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Q_2;
import kotlin.Unit;

public final class CleanupAction implements DisposableEffectResult {

    public final int kind;
    public final Object target;

    public CleanupAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        // The kind selects which remembered object is released.
        switch (this.kind) {
            case 0: {
                qa.e_2 holder = (qa.e_2) this.target;
                // Kind 0 is the only kind that checks for a null target; kinds 1 to 11 dereference
                // it and would throw NullPointerException.
                if (holder != null) {
                    holder.h = null;
                }
                return;
            }
            case 1:
                ((J.w_2) this.target).d = null;
                return;
            case 2:
                ((J.K_2) this.target).d = null;
                return;
            case 3: {
                J.G_2 group = (J.G_2) this.target;
                // The count is read once, so b runs exactly that many times even if each call
                // changes what h returns; a count of 3 gives three calls.
                int count = group.d.h();
                for (int index = 0; index < count; index++) {
                    group.b();
                }
                return;
            }
            case 4:
                ((S.J_2) this.target).k();
                return;
            case 5:
                ((O0.p0_2) this.target).a.invoke();
                return;
            case 6: {
                Y.X0_2 sheetDialog = (Y.X0_2) this.target;
                sheetDialog.dismiss();
                sheetDialog.g.d();
                return;
            }
            case 7: {
                g.h_2 launcher = ((e.a_2) this.target).a;
                Unit unit;
                if (launcher != null) {
                    launcher.b();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // A missing launcher raises IllegalStateException instead of being skipped; unit
                // only records whether b ran.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 8:
                ((e.d_2) this.target).e();
                return;
            case 9:
                ((e.l_2) this.target).e();
                return;
            case 10: {
                m1.p_2 dialog = (m1.p_2) this.target;
                dialog.dismiss();
                dialog.g.d();
                return;
            }
            case 11: {
                m1.r_2 popup = (m1.r_2) this.target;
                popup.d();
                popup.getClass();
                Q_2.k(popup, null);
                // After d, and after Q_2.k is given null, removeViewImmediate detaches the popup
                // through n synchronously.
                popup.n.removeViewImmediate(popup);
                return;
            }
            default:
                // Any kind outside 0 to 11, negative ones included, reaches this branch.
                z.c0_2.c().c((z.Z_2) this.target);
                return;
        }
    }
}
