package config;

/**
 * The remote-config service of the app's server, made by Retrofit (RetrofitServiceProvider) and
 * kept by the repository as remoteConfig. No screen calls an endpoint of it.
 */
public interface RemoteConfig {
}
