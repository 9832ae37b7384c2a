package dc;

import dagger.internal.DoubleCheck;

/** The component code's name for Dagger's DoubleCheck: a provider that builds its value once. */
public final class a_2<T> implements c_2<T>, dagger.Lazy<T> {
    private final dagger.internal.Provider<T> delegate;

    public a_2(dagger.internal.Provider<T> provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    public static <T> c_2<T> a(c_2<T> provider) {
        return provider instanceof a_2 ? provider : new a_2<>(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
