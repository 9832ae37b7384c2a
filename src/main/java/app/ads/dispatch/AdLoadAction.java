/*
 * Wraps one of two overloads of the static j_2.a call as a no-argument Function0, so the call is
 * set up now and run later. Each constructor fixes index to pick the overload, and the shared
 * extension field holds either an n6_2 or a String. invoke switches on index, casts extension back
 * to the type that constructor stored, passes the other captured fields through unchanged and
 * returns whatever j_2.a returns.
 */
package app.ads.dispatch;

import com.ogury.ad.common.OguryMediation;
import com.ogury.ad.internal.j_2;
import com.ogury.ad.internal.n6_2;
import com.ogury.ad.internal.o_2;

import functions.Function0;

public final class AdLoadAction implements Function0 {
    public final int index;
    /**
     * Typed as Object because it holds an n6_2 when index is 0 and a String when index is 1; each
     * holds up only under invoke's matching cast.
     */
    public final Object extension;
    public final o_2 state;
    public final boolean holder;
    public final String mediator;
    public final j_2 callback;
    public final com.ogury.ad.internal.d_2 type;
    public final int extensionFetcher;
    public final OguryMediation mediation;

    public AdLoadAction(
        j_2 callback,
        o_2 state,
        com.ogury.ad.internal.d_2 type,
        n6_2 extension,
        String mediator,
        OguryMediation mediation,
        boolean holder,
        int extensionFetcher) {
        // Index 0 sends invoke to its first branch, which casts extension to n6_2.
        this.index = 0;
        this.callback = callback;
        this.state = state;
        this.type = type;
        this.extension = extension;
        this.mediator = mediator;
        this.mediation = mediation;
        this.holder = holder;
        this.extensionFetcher = extensionFetcher;
    }

    public AdLoadAction(
        j_2 callback,
        o_2 state,
        com.ogury.ad.internal.d_2 type,
        String mediator,
        OguryMediation mediation,
        boolean holder,
        String extension,
        int extensionFetcher) {
        // Index 1 sends invoke to its default branch; in that call the String goes after holder,
        // not after type.
        this.index = 1;
        this.callback = callback;
        this.state = state;
        this.type = type;
        this.mediator = mediator;
        this.mediation = mediation;
        this.holder = holder;
        this.extension = extension;
        this.extensionFetcher = extensionFetcher;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                n6_2 source = (n6_2)this.extension;
                return j_2.a(this.callback, this.state, this.type, source, this.mediator, this.mediation, this.holder, this.extensionFetcher);
            }
            // Only the two constructors set index, and it is final, so this branch always sees the
            // value 1.
            default -> {
                String value = (String)this.extension;
                return j_2.a(this.callback, this.state, this.type, this.mediator, this.mediation, this.holder, value, this.extensionFetcher);
            }
        }
    }
}
