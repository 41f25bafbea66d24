/*
 * Supplies a second string binding, Base64-decoded from its own fixed literal on each get() call;
 * the module only gets a null check.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.di3.BindingProvider;
import app.network2.ApiClientsWithLabel;

import okhttp3.OkHttpClient;

public final class ConfigValueProvider2 implements BindingProvider {

    public final AppModule module;

    public ConfigValueProvider2(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient client = ApiClientsWithLabel.client;
        // Decoding runs anew on every call, so each injection receives a new String instance.
        String encodedToken = new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        return encodedToken;
    }
}
