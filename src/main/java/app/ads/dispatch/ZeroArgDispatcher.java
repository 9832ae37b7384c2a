/*
 * Turns one of nineteen static d8_2 methods into a no-argument Function0 bound to a single d8_2
 * instance. The index chosen at construction selects the method, and invoke returns its result as
 * is.
 */
package app.ads.dispatch;

import com.ogury.ad.internal.d8_2;

import functions.Function0;

public final class ZeroArgDispatcher implements Function0 {
    public final int index;
    /**
     * Passed as the only argument to whichever method index selects.
     */
    public final d8_2 extension;

    public ZeroArgDispatcher(d8_2 extension, int index) {
        this.index = index;
        this.extension = extension;
    }

    @Override
    public Object invoke() {
        // The index order does not follow the method names: 0 calls g, 1 calls a and 13 calls b.
        // Indexes 0 to 17 each have a case, and 18 or any value outside that range, negatives
        // included, falls through to p.
        switch (this.index) {
            case 0:
                return d8_2.g(this.extension);
            case 1:
                return d8_2.a(this.extension);
            case 2:
                return d8_2.h(this.extension);
            case 3:
                return d8_2.l(this.extension);
            case 4:
                return d8_2.j(this.extension);
            case 5:
                return d8_2.i(this.extension);
            case 6:
                return d8_2.n(this.extension);
            case 7:
                return d8_2.c(this.extension);
            case 8:
                return d8_2.o(this.extension);
            case 9:
                return d8_2.s(this.extension);
            case 10:
                return d8_2.d(this.extension);
            case 11:
                return d8_2.r(this.extension);
            case 12:
                return d8_2.e(this.extension);
            case 13:
                return d8_2.b(this.extension);
            case 14:
                return d8_2.k(this.extension);
            case 15:
                return d8_2.f(this.extension);
            case 16:
                return d8_2.m(this.extension);
            case 17:
                return d8_2.q(this.extension);
            default:
                return d8_2.p(this.extension);
        }
    }
}
