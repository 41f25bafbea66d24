package com.obdaza.ui.users;

/**
 * The profile-selection screen a ProfilesLoadCallback fills: the loaded profiles go to its
 * adapter, views and view model.
 */
public final class ProfilesLoadListener {

    public final UserProfiles userProfiles;

    public ProfilesLoadListener(UserProfiles userProfiles) {
        this.userProfiles = userProfiles;
    }
}
