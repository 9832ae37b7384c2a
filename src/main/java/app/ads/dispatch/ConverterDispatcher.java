/*
 * Adapts six static methods on x_2 to the one-argument Function1 interface, all bound to the same
 * captured state. The index given at construction picks the method, and invoke casts its argument
 * to the type that method takes.
 */
package app.ads.dispatch;

import com.ogury.ad.internal.d9_2;
import com.ogury.ad.internal.l_2;
import com.ogury.ad.internal.x_2;
import com.ogury.ad.internal.z7_2;

import functions.Function1;

public final class ConverterDispatcher implements Function1 {
    public final x_2 state;

    public final int index;

    public ConverterDispatcher(x_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object location) {
        // Indexes 0, 2 and 4 expect a d9_2 and 1 and 3 an l_2; any other value goes to the z7_2
        // overload. A mismatched argument throws ClassCastException.
        switch (this.index) {
            case 0:
                return x_2.c(this.state, (d9_2) location);
            case 1:
                return x_2.b(this.state, (l_2) location);
            case 2:
                return x_2.b(this.state, (d9_2) location);
            case 3:
                return x_2.a(this.state, (l_2) location);
            case 4:
                return x_2.a(this.state, (d9_2) location);
            default:
                return x_2.a(this.state, (z7_2) location);
        }
    }
}
