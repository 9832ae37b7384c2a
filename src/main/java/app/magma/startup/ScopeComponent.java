package app.magma.startup;

import androidx.lifecycle.O_2;

import data.PlaylistDao;

/**
 * This holds one RepositoryFactory for each id from 0 to 17, each bound to this scope and to the
 * app component.
 */
public final class ScopeComponent implements Zb.e_2, cc.a_2 {
    public final AppComponent appComponent;
    public final O_2 stateOwner;
    // each factory carries the id that selects what it builds
    public final RepositoryFactory factoryForId0;
    public final RepositoryFactory factoryForId1;
    public final RepositoryFactory factoryForId3;
    public final RepositoryFactory factoryForId2;
    public final RepositoryFactory factoryForId4;
    public final RepositoryFactory factoryForId5;
    public final RepositoryFactory factoryForId6;
    public final RepositoryFactory factoryForId7;
    public final RepositoryFactory factoryForId8;
    public final RepositoryFactory factoryForId9;
    public final RepositoryFactory factoryForId10;
    public final RepositoryFactory factoryForId11;
    public final RepositoryFactory factoryForId12;
    public final RepositoryFactory factoryForId13;
    public final RepositoryFactory factoryForId14;
    public final RepositoryFactory factoryForId15;
    public final RepositoryFactory factoryForId16;
    public final RepositoryFactory factoryForId17;

    public ScopeComponent(AppComponent appComponent, ActivityComponent activityComponent, O_2 stateOwner) {
        this.appComponent = appComponent;
        this.stateOwner = stateOwner;
        // Each factory receives this while the factory fields after it are still null. Building
        // one factory must not reach another.
        factoryForId0 = new RepositoryFactory(appComponent, this, 0);
        factoryForId1 = new RepositoryFactory(appComponent, this, 1);
        // Id 3 is created before id 2 here. Only the id passed in decides what each factory
        // builds.
        factoryForId3 = new RepositoryFactory(appComponent, this, 3);
        factoryForId2 = new RepositoryFactory(appComponent, this, 2);
        factoryForId4 = new RepositoryFactory(appComponent, this, 4);
        factoryForId5 = new RepositoryFactory(appComponent, this, 5);
        factoryForId6 = new RepositoryFactory(appComponent, this, 6);
        factoryForId7 = new RepositoryFactory(appComponent, this, 7);
        factoryForId8 = new RepositoryFactory(appComponent, this, 8);
        factoryForId9 = new RepositoryFactory(appComponent, this, 9);
        factoryForId10 = new RepositoryFactory(appComponent, this, 10);
        factoryForId11 = new RepositoryFactory(appComponent, this, 11);
        factoryForId12 = new RepositoryFactory(appComponent, this, 12);
        factoryForId13 = new RepositoryFactory(appComponent, this, 13);
        factoryForId14 = new RepositoryFactory(appComponent, this, 14);
        factoryForId15 = new RepositoryFactory(appComponent, this, 15);
        factoryForId16 = new RepositoryFactory(appComponent, this, 16);
        factoryForId17 = new RepositoryFactory(appComponent, this, 17);
    }

    /**
     * Each call makes a new holder around the PlaylistDao from storageProvider. The cast throws
     * ClassCastException if that provider yields another type.
     */
    public static Z4.a_2 createStateHolder(ScopeComponent scope) {
        return new Z4.a_2((PlaylistDao) scope.appComponent.storageProvider.get());
    }
}
