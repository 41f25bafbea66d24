/*
 * Flattens up to twelve media lists into one RecyclerView list, placed back to back from section 1
 * to section 12. getSectionItemCount gives each list's size, getItemCount sums them, and
 * getItemViewType turns a flat position into a section number by comparing it against running
 * totals. onBindViewHolder repeats that walk to turn the position into an index within the chosen
 * list. onCreateViewHolder builds one holder class per section, all on the movie card binding
 * except section 8, which uses the ranked top-ten binding. bindMovieItem and bindTopTenItem fill
 * the card and attach listeners chosen by media type.
 */
package app.episode.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.util.GridItemImageView;

import java.util.List;

import app.ads2.AppUtils;
import app.ads2.BonusViewModel;
import app.clicks.ViewClickListener;
import app.databinding.MovieItemBindingBase2;
import app.databinding.TopTenItemBinding;
import app.home.MediaClickListener;
import prefs.SettingsRepository;
import app.ui.listeners.MenuClickListener;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * context serves image loading and the card style in bindMovieItem. viewModel is set on every
     * inflated binding, and its bonusEnabled flag picks the card style. settings supplies the
     * bonus mode that onCreateViewHolder copies into that flag.
     */
    public final Context context;
    public final BonusViewModel viewModel;
    public final SettingsRepository settings;

    public MediaAdapter(Context context, BonusViewModel rewardedVideoCallback, SettingsRepository settings) {
        this.context = context;
        this.viewModel = rewardedVideoCallback;
        this.settings = settings;
    }

    /**
     * Section lists are assigned directly by callers, and a null list counts as empty. Every
     * count, type and bind call reads them afresh, so after one is replaced the RecyclerView has
     * to be notified before it reflects the change.
     */
    public List<Media> firstSection;
    public List<Media> secondSection;
    public List<Media> thirdSection;
    public List<Media> fourthSection;
    public List<Media> fifthSection;
    public List<Media> sixthSection;
    public List<Media> seventhSection;
    public List<Media> eighthSection;
    public List<Media> ninthSection;
    public List<Media> tenthSection;
    public List<Media> eleventhSection;
    public List<Media> twelfthSection;

    /**
     * Each section has its own holder class so that the casts in onBindViewHolder match the class
     * onCreateViewHolder built for the same viewType. All movie holders wrap an item_movie binding
     * and differ only in type.
     */
    public final class MovieSection1Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection1Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public final class MovieSection2Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection2Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection3Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection3Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection4Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection4Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection5Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection5Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection6Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection6Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection7Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection7Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for viewType 8, the only section bound through the item_toptten layout, which carries
     * a rank label.
     */
    public final class TopTenHolder extends RecyclerView.ViewHolder {
        public final TopTenItemBinding binding;

        public TopTenHolder(@NonNull TopTenItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection9Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection9Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection10Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection10Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection11Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection11Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MovieSection12Holder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        public MovieSection12Holder(@NonNull MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Maps a viewType from 1 to 12 to the size of its list. It returns 0 for a null list and for
     * any other number, so callers can add sizes without null checks.
     */
    public int getSectionItemCount(int viewType) {
        switch (viewType) {
            case 1:
                return firstSection != null ? firstSection.size() : 0;
            case 2:
                return secondSection != null ? secondSection.size() : 0;
            case 3:
                return thirdSection != null ? thirdSection.size() : 0;
            case 4:
                return fourthSection != null ? fourthSection.size() : 0;
            case 5:
                return fifthSection != null ? fifthSection.size() : 0;
            case 6:
                return sixthSection != null ? sixthSection.size() : 0;
            case 7:
                return seventhSection != null ? seventhSection.size() : 0;
            case 8:
                return eighthSection != null ? eighthSection.size() : 0;
            case 9:
                return ninthSection != null ? ninthSection.size() : 0;
            case 10:
                return tenthSection != null ? tenthSection.size() : 0;
            case 11:
                return eleventhSection != null ? eleventhSection.size() : 0;
            case 12:
                return twelfthSection != null ? twelfthSection.size() : 0;
            default:
                return 0;
        }
    }

    /**
     * Sum of all twelve sections; with every list null or empty it is 0 and nothing is bound.
     */
    @Override
    public int getItemCount() {
        return getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4) + getSectionItemCount(5) +
                getSectionItemCount(6) + getSectionItemCount(7) + getSectionItemCount(8) + getSectionItemCount(9) + getSectionItemCount(10) +
                getSectionItemCount(11) + getSectionItemCount(12);
    }

    /**
     * Walks the sections in order and returns the first one whose running total exceeds position.
     * Example: with sizes 3, 0 and 5 for sections 1 to 3, positions 0 to 2 are type 1. Position 4
     * fails 4 < 3 and 4 < 3 + 0 but passes 4 < 8, so it is type 3. An empty section is never
     * returned because its total equals the previous one.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getSectionItemCount(1)) {
            return 1;
        }
        if (position < getSectionItemCount(1) + getSectionItemCount(2)) {
            return 2;
        }
        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3)) {
            return 3;
        }
        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)) {
            return 4;
        }
        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4) + getSectionItemCount(5)) {
            return 5;
        }

        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)
                + getSectionItemCount(5) + getSectionItemCount(6)) {
            return 6;
        }

        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)
                + getSectionItemCount(5) + getSectionItemCount(6) + getSectionItemCount(7)) {
            return 7;
        }

        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)
                + getSectionItemCount(5) + getSectionItemCount(6) + getSectionItemCount(7) + getSectionItemCount(8)) {
            return 8;
        }

        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)
                + getSectionItemCount(5) + getSectionItemCount(6) + getSectionItemCount(7) + getSectionItemCount(8)
                + getSectionItemCount(9)) {
            return 9;
        }

        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)
                + getSectionItemCount(5) + getSectionItemCount(6) + getSectionItemCount(7) + getSectionItemCount(8)
                + getSectionItemCount(9) + getSectionItemCount(10)) {
            return 10;
        }

        if (position < getSectionItemCount(1) + getSectionItemCount(2) + getSectionItemCount(3) + getSectionItemCount(4)
                + getSectionItemCount(5) + getSectionItemCount(6) + getSectionItemCount(7) + getSectionItemCount(8)
                + getSectionItemCount(9) + getSectionItemCount(10) + getSectionItemCount(11)) {
            return 11;
        }

        // Covers section 12 and also any position at or past the total. For such a position, the
        // index passed to getMediaAt is out of range, so nothing is bound.
        return 12;
    }


    /**
     * Bounds-checked lookup that returns null instead of throwing for a null list or for an index
     * below 0 or at or past the size.
     */
    public static Media getMediaAt(int position, List<Media> section) {
        return section != null && position >= 0 && position < section.size() ? section.get(position) : null;
    }

    /**
     * Recomputes the section with getItemViewType, then subtracts the sizes of all earlier
     * sections to get the index inside that section. With sizes 3, 0 and 5, position 4 gives type
     * 3 and index 4 - 3 - 0 = 1, the second item of thirdSection.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 1:
                // Section 1 starts at flat position 0, so position is already its index. The cast
                // succeeds only because onCreateViewHolder built a MovieSection1Holder for
                // viewType 1.
                MovieSection1Holder holder1 = (MovieSection1Holder) holder;
                Media media1 = getMediaAt(position, firstSection);
                bindMovieItem(this, media1, holder1.binding);
                break;

            case 2:
                MovieSection2Holder holder2 = (MovieSection2Holder) holder;
                Media media2 = getMediaAt(position - getSectionItemCount(1), secondSection);
                bindMovieItem(this, media2, holder2.binding);
                break;

            case 3:
                MovieSection3Holder holder3 = (MovieSection3Holder) holder;
                Media media3 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2), thirdSection);
                bindMovieItem(this, media3, holder3.binding);
                break;

            case 4:
                MovieSection4Holder holder4 = (MovieSection4Holder) holder;
                Media media4 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3), fourthSection);
                bindMovieItem(this, media4, holder4.binding);
                break;

            case 5:
                MovieSection5Holder holder5 = (MovieSection5Holder) holder;
                Media media5 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4), fifthSection);
                bindMovieItem(this, media5, holder5.binding);
                break;

            case 6:
                MovieSection6Holder holder6 = (MovieSection6Holder) holder;
                Media media6 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5), sixthSection);
                bindMovieItem(this, media6, holder6.binding);
                break;

            case 7:
                MovieSection7Holder holder7 = (MovieSection7Holder) holder;
                Media media7 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5) - getSectionItemCount(6), seventhSection);
                bindMovieItem(this, media7, holder7.binding);
                break;

            case 8:
                TopTenHolder holder8 = (TopTenHolder) holder;
                // Kept in a variable because it serves twice: as the list index and as the rank
                // that bindTopTenItem shows.
                int index8 = position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5) - getSectionItemCount(6) - getSectionItemCount(7);
                Media media8 = getMediaAt(index8, eighthSection);
                bindTopTenItem(holder8.binding, media8, index8);
                break;


            case 9:
                MovieSection9Holder holder9 = (MovieSection9Holder) holder;
                Media media9 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5) - getSectionItemCount(6) - getSectionItemCount(7) - getSectionItemCount(8), ninthSection);
                bindMovieItem(this, media9, holder9.binding);
                break;

            case 10:
                MovieSection10Holder holder10 = (MovieSection10Holder) holder;
                Media media10 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5) - getSectionItemCount(6) - getSectionItemCount(7) - getSectionItemCount(8)
                        - getSectionItemCount(9), tenthSection);
                bindMovieItem(this, media10, holder10.binding);
                break;

            case 11:
                MovieSection11Holder holder11 = (MovieSection11Holder) holder;
                Media media11 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5) - getSectionItemCount(6) - getSectionItemCount(7) - getSectionItemCount(8)
                        - getSectionItemCount(9) - getSectionItemCount(10), eleventhSection);
                bindMovieItem(this, media11, holder11.binding);
                break;


            case 12:
                MovieSection12Holder holder12 = (MovieSection12Holder) holder;
                Media media12 = getMediaAt(position - getSectionItemCount(1) - getSectionItemCount(2) - getSectionItemCount(3) - getSectionItemCount(4)
                        - getSectionItemCount(5) - getSectionItemCount(6) - getSectionItemCount(7) - getSectionItemCount(8)
                        - getSectionItemCount(9) - getSectionItemCount(10) - getSectionItemCount(11), twelfthSection);
                bindMovieItem(this, media12, holder12.binding);
                break;

            // getItemViewType returns only 1 to 12, so this fires only if the switch and that
            // method fall out of step.
            default:
                throw new IllegalStateException("Unexpected value: " + itemViewType);
        }
    }

    /**
     * Styles and fills one movie card. The method is static but reads context and viewModel
     * through the adapter argument, which the listeners also receive together with media.
     */
    public static void bindMovieItem(MediaAdapter adapter, Media media, MovieItemBindingBase2 binding) {
        Context context = adapter.context;
        // Runs before the null check, so even a card with no media gets the bonus or normal style.
        // A null bonusEnabled value counts as false.
        AppUtils.applyCardStyle(context.getApplicationContext(), binding.itemLayout, Boolean.TRUE.equals(adapter.viewModel.bonusEnabled.get()));
        // A null media, from a null list or an out-of-range index, leaves the title, listeners,
        // poster and badges as the recycled view had them.
        if (media == null) return;

        View rootView = binding.itemLayout;
        String type = media.getType();
        // Only movie, serie and anime set a title and listeners, and each type gets its own
        // long-click and click listener built from the adapter and media. Any other type sets
        // neither, so a recycled card keeps the previous item's title and handlers. A null type is
        // handled like an unknown one because the literal is on the left of equals.
        if ("movie".equals(type)) {
            rootView.setOnLongClickListener(new MediaInfoLongClickListener(adapter, media));
            rootView.setOnClickListener(new MenuClickListener(5, adapter, media));
            binding.title.setText(media.getName());
        } else if ("serie".equals(type)) {
            binding.title.setText(media.getName());
            rootView.setOnLongClickListener(new MediaNameLongClickListener2(adapter, media));
            rootView.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.h_2(3, adapter, media));
        } else if ("anime".equals(type)) {
            binding.title.setText(media.getName());
            rootView.setOnLongClickListener(new MediaAnimeLongClickListener(adapter, media));
            rootView.setOnClickListener(new MediaClickListener(1, adapter, media));
        }

        // Both branches are needed because holders are recycled: a card that hid the subtitle for
        // one item must show it again for the next. GONE also removes the space the subtitle
        // takes.
        if (media.getSubtitle() != null) {
            binding.subtitle.setText(media.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }
        // Only the exact value 1 shows the badge; 0 or any other value hides it.
        if (media.getBadgeFlag() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        // Poster loading and rating go through AppUtils with the adapter's context, not the
        // application context used for styling.
        String url = media.getPosterPath();
        GridItemImageView poster = binding.poster;
        AppUtils.loadImage(context, url, poster);
        AppUtils.setRating(binding.rating, media.getRating());
        // Follows the same rule as the badge: the extra badge is visible only when its flag equals
        // 1.
        binding.extraBadge.setVisibility(media.getExtraBadgeFlag() == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * Fills a ranked card for section 8. Unlike bindMovieItem, it dereferences media and its type
     * without checks, so it requires a non-null media with a non-null type. It also applies no
     * card style at bind time.
     */
    private void bindTopTenItem(TopTenItemBinding binding, Media media, int position) {
        if (media.getSubtitle() != null) {
            binding.subtitle.setText(media.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }

        String type = media.getType();
        // The type is compared with movie, serie and anime as in bindMovieItem. An unknown type
        // leaves the title, rank and listeners unchanged on the recycled view.
        if (type.equals("movie")) {
            binding.title.setText(media.getName());
            // Rank is the 1-based index in section 8. Addition runs before string concatenation,
            // left to right, so index 0 gives "1" and index 9 gives "10", not "01" or "91".
            binding.rank.setText(position + 1 + "");
            binding.itemLayout.setOnLongClickListener(new CommentsLiveDataObserver(this, media));
            binding.itemLayout.setOnClickListener(new ViewClickListener(this, media, 2));
        } else if (type.equals("serie")) {
            binding.title.setText(media.getName());
            binding.rank.setText(position + 1 + "");
            binding.itemLayout.setOnLongClickListener(new MediaSerieLongClickListener(this, media));
            binding.itemLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.g_2(2, this, media));
        } else if (type.equals("anime")) {
            binding.title.setText(media.getName());
            binding.rank.setText(position + 1 + "");
            binding.itemLayout.setOnLongClickListener(new MediaNameLongClickListener(this, media));
            binding.itemLayout.setOnClickListener(new AnimeClickListener(this, media, 1));
        }

        // The badge is shown only for flag 1 and hidden otherwise.
        if (media.getBadgeFlag() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }


        String url = media.getPosterPath();

        ImageView poster = binding.poster;

        // Poster and rating are set for every type, including types that skipped the branch above.
        AppUtils.loadImage(context, url, poster);
        AppUtils.setRating(binding.rating, media.getRating());
    }

    /**
     * Builds the holder for a viewType from 1 to 12. As a side effect, every call refreshes the
     * shared bonus flag and the card style.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts are inflated on every call and only one is kept. attachToParent is false
        // because RecyclerView attaches item views itself.
        MovieItemBindingBase2 split = DataBindingUtil.inflate(inflater, R.layout.item_movie, parent, false, null);
        TopTenItemBinding twelve = DataBindingUtil.inflate(inflater, R.layout.item_toptten, parent, false, null);

        // Both bindings receive the same viewModel, so every card shares the one bonus flag set
        // below.
        split.setViewModel(viewModel);
        twelve.setViewModel(viewModel);
        // Copies the bonus mode from settings into the flag each time a holder is created: mode 1
        // turns it on, and any other value turns it off. bindMovieItem reads the same flag, so a
        // settings change takes effect once another holder is created.
        viewModel.bonusEnabled.set(settings.getSettings().getBonusMode() == 1);
        // Style is applied here to each layout's rootLayout card, whereas bindMovieItem styles
        // itemLayout on every bind.
        androidx.cardview.widget.CardView view1 = split.getRoot().findViewById(R.id.rootLayout);
        androidx.cardview.widget.CardView view2 = twelve.getRoot().findViewById(R.id.rootLayout);
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), view1, Boolean.TRUE.equals(viewModel.bonusEnabled.get()));
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), view2, Boolean.TRUE.equals(viewModel.bonusEnabled.get()));

        final int i = viewType;

        // This mapping has to mirror the casts in onBindViewHolder; 8 alone gets the top-ten
        // binding.
        if (i == 1) {
            return new MovieSection1Holder(split);
        }
        if (i == 2) {
            return new MovieSection2Holder(split);
        }
        if (i == 3) {
            return new MovieSection3Holder(split);
        }
        if (i == 4) {
            return new MovieSection4Holder(split);
        }
        if (i == 5) {
            return new MovieSection5Holder(split);
        }
        if (i == 6) {
            return new MovieSection6Holder(split);
        }
        if (i == 7) {
            return new MovieSection7Holder(split);
        }
        if (i == 8) {
            return new TopTenHolder(twelve);
        }
        if (i == 9) {
            return new MovieSection9Holder(split);
        }
        if (i == 10) {
            return new MovieSection10Holder(split);
        }
        if (i == 11) {
            return new MovieSection11Holder(split);
        }
        if (i == 12) {
            return new MovieSection12Holder(split);
        }
        // Fallback for a viewType outside 1 to 12; the bare View has no binding.
        return new EmptyHolder(new View(parent.getContext()));
    }

    /**
     * Wraps a bare View so that RecyclerView still receives a non-null holder for an unknown
     * viewType.
     */
    public static final class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }
}
