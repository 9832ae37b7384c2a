package app.magma.startup;

public final class AppComponent implements ApplicationInjector, ac.c_2, cc.a_2 {
    public final Q4.d_2 dataModule;
    public final AppComponent self = this;
    /**
     * Field initializers run before the constructor body, so the factories receive this while
     * dataModule is still null. They must not read it while being built. Each id from 0 to 10
     * appears once, so field order need not follow id order.
     */
    public final dc.c_2 sessionProvider = dc.a_2.a(new AppServiceFactory(this, 1));
    public final dc.c_2 authProvider = dc.a_2.a(new AppServiceFactory(this, 0));
    public final dc.c_2 networkProvider = dc.a_2.a(new AppServiceFactory(this, 3));
    public final dc.c_2 storageProvider = dc.a_2.a(new AppServiceFactory(this, 2));
    public final dc.c_2 playbackProvider = dc.a_2.a(new AppServiceFactory(this, 7));
    public final dc.c_2 libraryProvider = dc.a_2.a(new AppServiceFactory(this, 6));
    public final dc.c_2 searchProvider = dc.a_2.a(new AppServiceFactory(this, 5));
    public final dc.c_2 settingsProvider = dc.a_2.a(new AppServiceFactory(this, 4));
    public final dc.c_2 downloadProvider = dc.a_2.a(new AppServiceFactory(this, 8));
    public final dc.c_2 castProvider = dc.a_2.a(new AppServiceFactory(this, 9));
    public final dc.c_2 analyticsProvider = dc.a_2.a(new AppServiceFactory(this, 10));

    public AppComponent(Q4.d_2 dataModule) {
        this.dataModule = dataModule;
    }
}
