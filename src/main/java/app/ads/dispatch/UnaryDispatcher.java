/*
 * A Function1 with no captured state that sends its argument to a static method chosen by index.
 * Index 0 goes to g4_2.a with a d9_2 cast, and any other index to j2_2.a with a z7_2 cast.
 */
package app.ads.dispatch;

import com.ogury.ad.internal.d9_2;
import com.ogury.ad.internal.g4_2;
import com.ogury.ad.internal.j2_2;
import com.ogury.ad.internal.z7_2;

import functions.Function1;

public final class UnaryDispatcher implements Function1 {
    public final int index;

    public UnaryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object location) {
        switch (this.index) {
            case 0:
                return g4_2.a((d9_2) location);
            default:
                return j2_2.a((z7_2) location);
        }
    }
}
