// Stand-in for Firebase Remote Config's internal config container (fetched values): only the members the app's merged lambda groups call.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
