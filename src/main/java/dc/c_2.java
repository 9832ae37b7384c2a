package dc;

/** The component code's name for Dagger's provider type. */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
