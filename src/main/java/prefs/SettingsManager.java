package prefs;

public final class SettingsManager {
}
