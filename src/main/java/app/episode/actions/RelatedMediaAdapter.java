/*
 * Shows related titles as movie cards from item_relateds. Each created row is bound to the shared
 * BonusViewModel, whose bonusEnabled flag is refreshed from settings and chooses the card style.
 * Each bound row shows a title or name depending on media type, an optional subtitle, a premium
 * badge, the rating and the poster, and opens details on tap. setItems replaces the whole list and
 * redraws it.
 */
package app.episode.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.List;

import app.databinding.MovieCardAltBindingBase;
import app.ads.DetailsClickListener;
import prefs.SettingsRepository;
import app.ads2.AppUtils;
import app.ads2.BonusViewModel;

public final class RelatedMediaAdapter extends RecyclerView.Adapter {


    /**
     * One instance is set on every row binding, so all cards share the same bonusEnabled value.
     */
    public final BonusViewModel viewModel;
    public final SettingsRepository settings;
    public List<Media> medias;

    public RelatedMediaAdapter(BonusViewModel viewModel, SettingsRepository settingsRepository) {
        this.settings = settingsRepository;
        this.viewModel = viewModel;

    }

    /** Replaces the titles and redraws the list. */
    public final void setItems(List<Media> list) {
        this.medias = list;
        // The new list is not compared with the old one; notifyDataSetChanged makes every visible
        // row rebind.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieCardAltBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_relateds, parent, false, null);
        binding.setItem(viewModel);
        // The flag is recomputed each time a row is created, so a change in settings reaches only
        // rows created afterwards. Rows already created keep the style they were given.
        viewModel.bonusEnabled.set(settings.getSettings().getBonusEnabled() == 1);
        CardView mainLayout = binding.getRoot().findViewById(R.id.rootLayout);
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(),
                mainLayout, Boolean.TRUE.equals(viewModel.bonusEnabled.get()));

        return new RelatedMediaViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        if (medias != null) {
            return medias.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        RelatedMediaViewHolder viewHolder = (RelatedMediaViewHolder) holder;
        Media media = medias.get(position);

        MovieCardAltBindingBase rowBinding = viewHolder.binding;

        Context context = rowBinding.itemMovieImage.getContext();

        if (media != null) {

            String type = media.getType();

            // Movies use getTitle, and anime and serie use getName. Any other type leaves
            // movieName untouched, so a recycled row keeps the text of the item it showed before.
            if ("movie".equals(type)) {

                rowBinding.movieName.setText(media.getTitle());

            } else if ("anime".equals(type) || "serie".equals(type)) {

                rowBinding.movieName.setText(media.getName());
            }

            if (media.getSubtitle() != null) {
                rowBinding.subtitle.setText(media.getSubtitle());
                rowBinding.subtitle.setVisibility(View.VISIBLE);
            } else {
                rowBinding.subtitle.setVisibility(View.GONE);
            }

            int premium = media.getPremium();

            // Only a value of exactly 1 shows the badge; any other value hides it.
            rowBinding.premiumBadge.setVisibility(premium == 1 ? View.VISIBLE : View.GONE);


            String backgroundUrl = media.getPosterPath();

            AppUtils.loadImage(context, backgroundUrl, rowBinding.itemMovieImage);

            AppUtils.setRating(rowBinding.rating, media.getVoteAverage());

            // DetailsClickListener receives the value 3, the media and the row's context. The
            // poster is then loaded through loadPosterImage into the same image view that
            // loadImage targeted above.
            rowBinding.itemLayout.setOnClickListener(new DetailsClickListener(3, media, context));
            AppUtils.loadPosterImage(context, media.getPosterPath(), rowBinding.itemMovieImage);

        }

    }

    public final class RelatedMediaViewHolder extends RecyclerView.ViewHolder {

        public final MovieCardAltBindingBase binding;

        public RelatedMediaViewHolder(@NonNull MovieCardAltBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
