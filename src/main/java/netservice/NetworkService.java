package netservice;

/**
 * A binding of AppModule that AppComponent keeps (its networkMonitor); it holds no state.
 */
public final class NetworkService {
}
