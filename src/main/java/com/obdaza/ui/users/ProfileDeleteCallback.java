/*
 * Observer for a profile delete request started from a row in ProfilesAdapter. On a response it
 * shows a confirmation toast and, if the adapter has a delete listener, reloads the user's
 * profiles so the list reflects the deletion. On error it shows a short error toast.
 */
package com.obdaza.ui.users;

import com.obdaza.ui.users.UserProfiles.ProfilesLoadObserver;
import data.account.DeleteResponse;

import android.widget.Toast;

import com.applovin.impl.mediation.r_2;
import com.obdaza.R;

import io.reactivex.rxjava3.core.Observer;

import model.Profile;

import org.jetbrains.annotations.NotNull;

public final class ProfileDeleteCallback implements Observer
{
    public final ProfilesAdapter.ProfileViewHolder holder;

    public ProfileDeleteCallback(ProfilesAdapter.ProfileViewHolder profileViewHolder) {
        this.holder = profileViewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        final DeleteResponse response = (DeleteResponse) obj;
        final ProfilesAdapter.ProfileViewHolder profileViewHolder = this.holder;
        // The toast uses the adapter's context, so that context must be set before a delete
        // completes.
        Toast.makeText(profileViewHolder.adapter.context, R.string.profile_deleted, Toast.LENGTH_SHORT).show();
        final ProfilesAdapter.ProfileDeleteListener deleteListener = profileViewHolder.adapter.deleteListener;
        if (deleteListener != null) {
            // The listener is expected to be an r_2 whose c field holds the UserProfiles screen;
            // any other listener type throws ClassCastException here.
            final UserProfiles userProfiles = (UserProfiles) ((r_2) deleteListener).c;
            // Reload the profile list after the deletion
            userProfiles.apiClient.api.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProfilesLoadObserver(userProfiles));
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
        Toast.makeText(this.holder.adapter.context, "Error !", Toast.LENGTH_SHORT).show();
    }
}
