package app.episode.actions;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.featureds.Featured;

import java.util.List;

import adapters.MediaActions;
import app.ads2.BonusViewModel;
import app.injection.AuthRepository;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * The home screen's featured slider: one page per featured title (poster and title); a tap opens
 * the featured title's details. The home screen sets the list and its context before each refresh.
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedHolder> {
    public final BonusViewModel displayState;
    public List<Featured> featured;
    public Activity activity;
    public SharedPreferences preferences;
    public UserPrefs userRepository;
    public UserPrefs userConfig;
    public SettingsRepository adSettings;
    public SettingsRepository appConfig;
    public SettingsRepository accountRepository;
    public SettingsRepository bannerConfig;
    public AuthRepository sessionRepository;
    public Fragment fragment;

    public FeaturedAdapter(BonusViewModel displayState) {
        this.displayState = displayState;
    }

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = MediaActions.posterCell(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FeaturedHolder(this, cell);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        holder.bind(featured.get(position));
    }

    @Override
    public int getItemCount() {
        return featured == null ? 0 : featured.size();
    }

    /** One featured page. */
    public static final class FeaturedHolder extends RecyclerView.ViewHolder {
        public final FeaturedAdapter adapter;

        public FeaturedHolder(FeaturedAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        void bind(Featured item) {
            MediaActions.bindCell(itemView, item.getTitle(), item.getPosterPath());
            String type = item.getType() == null ? null : item.getType().toLowerCase(java.util.Locale.ROOT);
            itemView.setOnClickListener(v -> MediaActions.openDetails(adapter.activity != null ? adapter.activity : v.getContext(),
                    String.valueOf(item.getItemId()), type, item.getTitle(), item.getPosterPath()));
        }
    }
}
