/*
 * Wraps one target and a type code so a single Function0 can run one of four deferred actions
 * later; invoke chooses the action from the code.
 */
package app.network;

import com.ogury.ad.OguryBidTokenProvider;
import com.ogury.ad.internal.j2_2;
import com.ogury.ad.internal.s6_2;
import com.ogury.ad.internal.u7_2;

import functions.Function0;
import runtime.Unit;

public final class DeferredCall implements Function0 {

    public final int type;

    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Task2) this.target).run();
                return Unit.INSTANCE;
            case 1:
                return OguryBidTokenProvider.a((u7_2) this.target);
            case 2:
                return j2_2.a((j2_2) this.target);
            // Codes other than 0, 1 and 2 all cast the target to s6_2; code 0 runs a Task2 and
            // returns Unit.
            default:
                return s6_2.a((s6_2) this.target);
        }
    }

    public DeferredCall(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }
}
