package com.obdaza.ui.users;

import android.widget.Toast;

import com.applovin.impl.mediation.r_2;
import com.obdaza.R;

import cr.j_2;

import model.Profile;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for a profile delete request. It shows a toast and, if a delete listener is set,
 * reloads the profiles.
 */
public final class ProfileDeleteCallback implements j_2
{
    public final ProfilesAdapter.ProfileViewHolder holder;

    public ProfileDeleteCallback(ProfilesAdapter.ProfileViewHolder profileViewHolder) {
        this.holder = profileViewHolder;
    }

    @Override
    public final void a(@NotNull dr.b_2 disposable) {
    }

    @Override
    public final void b(Object obj) {
        final Profile profile = (Profile) obj;
        final ProfilesAdapter.ProfileViewHolder profileViewHolder = this.holder;
        Toast.makeText(profileViewHolder.adapter.context, R.string.profile_deleted, 0).show();
        final ProfilesAdapter.ProfileDeleteListener deleteListener = profileViewHolder.adapter.deleteListener;
        if (deleteListener != null) {
            // The listener is cast to r_2 and its c field to UserProfiles; any other type throws
            // ClassCastException.
            final UserProfiles userProfiles = (UserProfiles) ((r_2) deleteListener).c;
            // Reload the profile list after the deletion
            userProfiles.apiClient.api.getUserProfiles().g(ur.a_2.c).e(br.b_2.a()).c(new ProfilesLoadObserver(userProfiles));
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
        // The same toast is shown whatever the cause of the failure.
        Toast.makeText(this.holder.adapter.context, "Error !", 0).show();
    }
}
