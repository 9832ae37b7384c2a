/*
 * Carries one y6_2 reference typed as Y_2; it adds no behavior, and the field is fixed at
 * construction.
 */
package app.ads.dispatch;

import androidx.fragment.app.Y_2;

import com.ogury.ad.internal.y6_2;

public final class StateHolder implements Y_2 {
    public final y6_2 state;

    public StateHolder(y6_2 state) {
        this.state = state;
    }
}
