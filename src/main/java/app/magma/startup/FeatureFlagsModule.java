package app.magma.startup;

import X7.g0_2;

public final class FeatureFlagsModule implements MainComponentMarker, PlayerComponentMarker, TvComponentMarker, Zb.a_2, Zb.g_2, cc.a_2 {
    public final AppComponent component;
    public final ActivityComponent activityComponent;

    public FeatureFlagsModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Each call builds a fresh set of seventeen entries, all mapped to TRUE.
     */
    public final dc.b_2 a() {
        // The 17 matches the seventeen entries put below. Keep the number in step when adding or
        // removing flags.
        X7.q_2.d(17, "expectedSize");
        B6.a_2 builder = new B6.a_2(17);
        Boolean bool = Boolean.TRUE;
        builder.G("mb.e", bool);
        builder.G("mb.l", bool);
        builder.G("mb.p", bool);
        builder.G("mb.s", bool);
        builder.G("mb.z", bool);
        builder.G("mb.M", bool);
        builder.G("mb.S", bool);
        builder.G("mb.V", bool);
        builder.G("mb.c0", bool);
        builder.G("mb.d0", bool);
        builder.G("mb.g0", bool);
        builder.G("mb.l0", bool);
        builder.G("mb.p0", bool);
        builder.G("mb.w0", bool);
        builder.G("mb.O0", bool);
        builder.G("mb.V0", bool);
        builder.G("mb.e1", bool);
        g0_2 flags = builder.f();
        return new dc.b_2(flags);
    }
}
