package app.session;

import java.util.HashMap;
import java.util.Map;

import prefs.SettingsRepository;

/** A session of the app on this device: its settings, device id and stored values. */
public final class Session2 {

    public SettingsRepository settings;
    public String deviceId;
    public final Map<String, String> store = new HashMap<>();
}
