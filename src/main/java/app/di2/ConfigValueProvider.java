/*
 * Supplies a string made on each get() call by Base64-decoding a fixed literal; the module only
 * gets a null check.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.di3.BindingProvider;
import app.network2.ApiClientsWithLabel;

import okhttp3.OkHttpClient;

public final class ConfigValueProvider implements BindingProvider {

    public final AppModule module;

    public ConfigValueProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient client = ApiClientsWithLabel.client;
        // new String(byte[]) turns the decoded bytes into text with the platform default charset.
        String encodedLabel = new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        return encodedLabel;
    }
}
