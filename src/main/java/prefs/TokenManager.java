package prefs;

public final class TokenManager {
}
