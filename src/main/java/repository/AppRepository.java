package repository;

/**
 * The app-wide repository the home rows' adapters are handed; they read nothing from it here.
 */
public class AppRepository {
}
