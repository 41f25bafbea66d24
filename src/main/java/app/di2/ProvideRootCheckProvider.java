/*
 * One factory class serves two bindings, picked by selector. With 0 it returns the SHA-256
 * signature string that SignatureHasher computes for the application, and fails on null as Dagger
 * requires. Any other value returns a Boolean read from the private "Preferences" file.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.network2.ApiClientsWithLabel;

import app.ads2.SignatureHasher;

public final class ProvideRootCheckProvider implements dagger.internal.Factory
{
    public final int selector;
    public final AppModule module;
    public final javax.inject.Provider applicationSource;


    public ProvideRootCheckProvider(AppModule module, javax.inject.Provider applicationSource, int selector) {
        this.selector = selector;
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {

        switch (selector) {

            case 0: {

                final Application application = (Application) this.applicationSource.get();
                final String signature = SignatureHasher.getSignatureSha256(application);
                dagger.internal.Preconditions.checkNotNullFromProvides(signature);
                return signature;
            }
            default: {

                final Context context = (Application) this.applicationSource.get();
                // A missing entry falls back to "true", because the decoded default always equals
                // itself. The result is true whenever the stored or fallback string differs from
                // the decoded default; only a stored value equal to that default gives false.
                return !context.getSharedPreferences("Preferences", 0)
                        .getString(ApiClientsWithLabel.getLabel(), String.valueOf(AppModule.getDefaultSettingValue().equals(AppModule.getDefaultSettingValue())))
                        .equals(AppModule.getDefaultSettingValue());
            }
        }
    }
}
