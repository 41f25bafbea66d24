package impl;

/**
 * A binding of AppModule that AppComponent keeps (its downloadScheduler); it holds no state.
 */
public final class ServiceImpl {
}
