package managers;

/**
 * The anime details screen's navigation helper. The screen declares it (navigationManager) but
 * neither sets nor reads it, so it has no members.
 */
public final class NavigationManager {
}
