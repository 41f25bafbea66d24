package prefs;

public final class ContentManager {
}
