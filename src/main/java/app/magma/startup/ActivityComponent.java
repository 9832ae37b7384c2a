package app.magma.startup;

public final class ActivityComponent implements ac.a_2, ac.e_2, cc.a_2 {
    public final AppComponent appComponent;
    public final ActivityComponent self = this;
    /**
     * The provider is created once for each ActivityComponent, when the component is built.
     */
    public final dc.c_2 helperProvider = dc.a_2.a(new HelperProvider());

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
