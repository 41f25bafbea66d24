package common;

/**
 * A binding of AppModule that AppComponent keeps (its userPreferences provider); it holds no state.
 */
public final class CommonComponent {
}
