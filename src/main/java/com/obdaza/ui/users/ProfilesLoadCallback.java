/*
 * Observer for the user-info request that fills the profiles screen. On a response it hands the
 * profiles, along with the screen's context, session, API client and preferences editor, to the
 * adapter and refreshes the list. It then marks the profiles as loaded and shown when any exist.
 * Every screen field is read through owner.userProfiles.
 */
package com.obdaza.ui.users;

import android.content.SharedPreferences;

import com.obdaza.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;

import app.injection.AuthRepository;

import prefs.UserPrefs;

import model.Profile;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import android.view.View;

public final class ProfilesLoadCallback implements Observer
{
    public final ProfilesLoadListener owner;

    public ProfilesLoadCallback(ProfilesLoadListener userProfiles) {
        this.owner = userProfiles;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        final UserAuthInfo userAuthInfo = (UserAuthInfo)obj;
        final ProfilesAdapter adapter = this.owner.userProfiles.adapter;
        final List<Profile> profiles = userAuthInfo.getProfiles();
        final UserProfiles userProfiles = this.owner.userProfiles;
        final UserPrefs userSession = userProfiles.session;
        final AuthRepository apiClient = userProfiles.apiClient;
        final SharedPreferences.Editor prefsEditor = userProfiles.prefsEditor;
        // All adapter dependencies are assigned before notifyDataSetChanged, because binding a row
        // reads context for avatar loading and row callbacks reach the adapter's other fields.
        adapter.profiles = profiles;
        // The UserProfiles screen itself serves as the adapter's context for toasts and image
        // loading.
        adapter.context = userProfiles;
        adapter.preferences = userSession;
        adapter.repository = apiClient;
        adapter.editor = prefsEditor;
        adapter.notifyDataSetChanged();
        // The spinner hides even when the list is empty.
        this.owner.userProfiles.binding.progressBar.setVisibility(View.GONE);
        // With no profiles, the layout keeps its current visibility and neither
        // flag is set.
        if (!userAuthInfo.getProfiles().isEmpty()) {
            this.owner.userProfiles.binding.profilesLayout.setVisibility(View.VISIBLE);
            this.owner.userProfiles.viewModel.profilesLoaded.set(Boolean.TRUE);
            this.owner.userProfiles.viewModel.profilesShown.set(Boolean.TRUE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
