/*
 * RecyclerView adapter for the user's profiles, where each row shows a name and avatar and carries
 * select, edit and delete click handlers. The list, context, preferences, repository and editor
 * are not passed to the constructor; the profiles load callback, for example, assigns them later
 * before calling notifyDataSetChanged. Until profiles is set, the adapter reports zero rows. Every
 * row binding gets the same clickHandler as its view model.
 */
package com.obdaza.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ActionClickListener3;

import com.paypal.pyplcheckout.ui.feature.home.customviews.c0_2;
import com.obdaza.R;

import app.injection.AuthRepository;

import app.ads.MultiClickListener;

import app.databinding.ProfileBindingBase;

import java.util.List;

import app.ads2.AppUtils;

import viewmodel.MovieDetailViewModel2;

import prefs.UserPrefs;

import model.Profile;

public final class ProfilesAdapter extends RecyclerView.Adapter
{
    public final MovieDetailViewModel2 clickHandler;
    public Context context;
    /**
     * Set from outside along with the other dependencies; no accessor for it is provided here.
     */
    public SharedPreferences.Editor editor;
    public UserPrefs preferences;
    public AuthRepository repository;
    public List<Profile> profiles;
    public ProfileSelectListener selectListener;
    /**
     * Stays null unless set, in which case a successful delete skips reloading the profile list.
     */
    public ProfileDeleteListener deleteListener;

    public ProfilesAdapter(MovieDetailViewModel2 clickHandler) {
        this.clickHandler = clickHandler;
    }

    // The same fields under the names the profiles screen sets them by.
    public List<Profile> getProfileList() {
        return profiles;
    }

    public void setProfileList(List<Profile> profileList) {
        this.profiles = profileList;
    }

    public Context getActivity() {
        return context;
    }

    public void setActivity(Context activity) {
        this.context = activity;
    }

    public UserPrefs getUserPrefs() {
        return preferences;
    }

    public void setUserPrefs(UserPrefs userPrefs) {
        this.preferences = userPrefs;
    }

    public AuthRepository getAuthRepository() {
        return repository;
    }

    public void setAuthRepository(AuthRepository authRepository) {
        this.repository = authRepository;
    }

    /** clickHandler, under the name the profile tap reads the edit mode from. */
    public MovieDetailViewModel2 getHandler() {
        return clickHandler;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from running before
        // profiles is assigned.
        final List<Profile> profiles = this.profiles;
        int size;
        if (profiles != null) {
            size = profiles.size();
        }
        else {
            size = 0;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int n) {
        final ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
        // RecyclerView only binds positions below getItemCount, so profiles is non-null here and n
        // is in range.
        final Profile profile = this.profiles.get(n);
        final ProfileBindingBase binding = profileViewHolder.binding;
        binding.profileName.setText(profile.getName());
        // The avatar is loaded with the adapter's context, so context must be set before the first
        // bind.
        AppUtils.loadImage(this.context, profile.getAvatar(), binding.profileImage);
        // The listeners are rebuilt on every bind, so a recycled row acts on the profile now bound
        // to it; all three are built with mode 1.
        binding.profileLayout.setOnClickListener(new ActionClickListener3(1, profileViewHolder, profile));
        binding.editButton.setOnClickListener(new c0_2(1, profileViewHolder, profile));
        binding.deleteButton.setOnClickListener(new MultiClickListener(1, profileViewHolder, profile));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final ProfileBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_profiles, viewGroup, false, null);
        binding.setViewModel(this.clickHandler);
        return new ProfileViewHolder(binding);
    }

    /**
     * Marker interfaces with no methods; ProfileDeleteCallback casts the delete listener to r_2 to
     * reach the screen.
     */
    public interface ProfileDeleteListener {
    }

    public interface ProfileSelectListener {
    }

    /**
     * Declared as an inner class rather than a static one, so each holder keeps a reference to the
     * adapter that created it. Callbacks that receive only the holder reach the context and
     * listeners through that reference.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder
    {
        public final ProfileBindingBase binding;
        // Owning adapter, reachable from callbacks outside this class
        public final ProfilesAdapter adapter = ProfilesAdapter.this;

        public ProfileViewHolder(@NonNull final ProfileBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
