/*
 * Roots the application's Hilt graph. It keeps the module passed at construction and eleven
 * providers, each wrapping an AppServiceFactory with its own id, and it builds the
 * activity-retained component. Each build returns a new ActivityComponent that points back to this
 * object, so every retained component reads the same eleven providers.
 */
package app.magma.startup;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class AppComponent implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final Q4.d_2 contextModule;
    public final AppComponent self = this;
    /**
     * Field initializers run before the constructor body, so the factories receive this while
     * contextModule is still null. They must not read it while being built. Each id from 0 to 10
     * appears once, so field order need not follow id order.
     */
    public final dc.c_2 databaseReferenceProvider = dc.a_2.a(new AppServiceFactory(this, 1));
    public final dc.c_2 itemLoaderProvider = dc.a_2.a(new AppServiceFactory(this, 0));
    public final dc.c_2 appDatabaseProvider = dc.a_2.a(new AppServiceFactory(this, 3));
    public final dc.c_2 playlistDaoProvider = dc.a_2.a(new AppServiceFactory(this, 2));
    public final dc.c_2 hostSelectionInterceptorProvider = dc.a_2.a(new AppServiceFactory(this, 7));
    public final dc.c_2 okHttpClientProvider = dc.a_2.a(new AppServiceFactory(this, 6));
    public final dc.c_2 retrofitProvider = dc.a_2.a(new AppServiceFactory(this, 5));
    public final dc.c_2 playlistSourceProvider = dc.a_2.a(new AppServiceFactory(this, 4));
    public final dc.c_2 favoriteStoreProvider = dc.a_2.a(new AppServiceFactory(this, 8));
    public final dc.c_2 playlistSyncSourceProvider = dc.a_2.a(new AppServiceFactory(this, 9));
    public final dc.c_2 progressSourceProvider = dc.a_2.a(new AppServiceFactory(this, 10));

    public AppComponent(Q4.d_2 dataModule) {
        this.contextModule = dataModule;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new anonymous builder. Its savedStateHandleHolder call returns the
        // builder unchanged and does not store the holder.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build yields a separate ActivityComponent with its own retained lifecycle,
                // while the service providers stay on this shared object.
                return new ActivityComponent(AppComponent.this);
            }
        };
    }
}
