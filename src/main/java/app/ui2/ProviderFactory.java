/*
 * Provider that wraps what another provider returns. Kind 0 casts it to Application and returns an
 * ApplicationHolder; any other kind casts it to the Glide type and returns a GlideHolder.
 */
package app.ui2;

import android.app.Application;

import inject.Provider;

public final class ProviderFactory implements Provider
{
    public final int kind;
    public final Provider provider;

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Application application = (Application)this.provider.get();
                return new ApplicationHolder(application);
            default:
                com.bumptech.glide.g_2 glide = (com.bumptech.glide.g_2)this.provider.get();
                return new GlideHolder(glide);
        }
    }
}
