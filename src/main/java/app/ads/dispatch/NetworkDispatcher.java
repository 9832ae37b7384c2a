/*
 * Binds an x5_2 state and a NetworkRequest into a Function0 so that one of five static x5_2
 * methods can later run with both. The index from the constructor picks the method, and invoke
 * returns that method's result unchanged.
 */
package app.ads.dispatch;

import com.ogury.ad.internal.x5_2;
import com.ogury.core.internal.network.NetworkRequest;

import functions.Function0;

public final class NetworkDispatcher implements Function0 {
    public final int index;
    public final NetworkRequest networkRequest;
    public final x5_2 state;

    public NetworkDispatcher(x5_2 state, NetworkRequest networkRequest, int index) {
        this.index = index;
        this.state = state;
        this.networkRequest = networkRequest;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 3 map to c, a, d and b in that order; 4 and any other value go to e.
        switch (this.index) {
            case 0:
                return x5_2.c(this.state, this.networkRequest);
            case 1:
                return x5_2.a(this.state, this.networkRequest);
            case 2:
                return x5_2.d(this.state, this.networkRequest);
            case 3:
                return x5_2.b(this.state, this.networkRequest);
            default:
                return x5_2.e(this.state, this.networkRequest);
        }
    }
}
