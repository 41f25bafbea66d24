package prefs;

public final class DataSource {
}
