/*
 * Shows the local favourites table as a three-column poster grid that stays current by observing
 * the DAO's LiveData. onCreate gets the DAO from one Room database shared across the process.
 * onCreateView builds the views in code without a layout file. onViewCreated then subscribes, so
 * each table change replaces the adapter's list and shows or hides the empty message. Tapping a
 * cell opens the movie details screen with that Media passed as the "movie" extra.
 */
package mylist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.bumptech.glide.Glide;
import com.obdaza.data.local.EasyPlexDatabase;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import dao.FavoriteDao;
import migration.DatabaseMigrations;

/**
 * "My List": the movies the user added to the local list (favoritemovies), as a poster grid that
 * follows the table; a poster opens the movie's details.
 */
public class MyListFragment extends Fragment {
    /**
     * Static, so every instance of this fragment and every re-creation share one database, built
     * only through the synchronized accessor below.
     */
    private static EasyPlexDatabase database;

    /**
     * Filled in onCreate only when it is still null, so a DAO assigned before onCreate is kept and
     * not replaced.
     */
    public FavoriteDao favoriteDao;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Created with the fragment, not the view, so the same adapter and its items are reattached to
     * each new RecyclerView.
     */
    private final PosterAdapter adapter = new PosterAdapter();

    /** The app's database ("easyplex.db"), opened once per process. */
    static synchronized EasyPlexDatabase database(Context context) {
        // The synchronized method plus this null check mean concurrent first calls build one
        // database. The application context keeps the database from holding on to an activity.
        if (database == null) {
            // The migrations array is empty, so any schema version change falls through to
            // fallbackToDestructiveMigration, which recreates the tables and loses the saved list.
            database = Room.databaseBuilder(context.getApplicationContext(), EasyPlexDatabase.class, "easyplex.db")
                    .addMigrations(DatabaseMigrations.migrations).fallbackToDestructiveMigration().build();
        }
        return database;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (favoriteDao == null) {
            favoriteDao = database(requireContext()).favoriteDao();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("Tu lista está vacía");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle owner stops the observer at onDestroyView, so a
        // recreated view adds one observer, not a second. It also relies on emptyView having been
        // built in onCreateView.
        favoriteDao.getAll().observe(getViewLifecycleOwner(), items -> {
            adapter.submit(items);
            // A null or empty list shows the message over an empty grid, and any other list hides
            // it.
            emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private final class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.Holder> {
        private final List<Media> items = new ArrayList<>();

        void submit(List<Media> media) {
            // Copies into the adapter's own list, so later changes to the emitted list do not
            // touch what is shown. With no diffing, notifyDataSetChanged redraws every cell.
            items.clear();
            if (media != null) {
                items.addAll(media);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Media media = items.get(position);
            // Uses the name when the title is null, and leaves the text blank when both are null.
            holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            // Glide.with(view) ties the request to the view, so a recycled cell's new load
            // replaces the previous one for that ImageView.
            Glide.with(holder.poster).load(media.getPosterPath()).into(holder.poster);
            // The lambda captures this position's Media, and rebinding the holder replaces the
            // listener, so a tap always opens the item currently shown.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                v.getContext().startActivity(intent);
            });
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ImageView poster;
            final TextView title;

            Holder(LinearLayout cell) {
                super(cell);
                // Converts 160 dp to pixels; for example, density 2.0 gives 320 px and 1.5 gives
                // 240 px, and the int cast truncates any fraction.
                int height = (int) (160 * cell.getResources().getDisplayMetrics().density);
                poster = new ImageView(cell.getContext());
                poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                poster.setBackgroundColor(Color.DKGRAY);
                cell.addView(poster, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                title = new TextView(cell.getContext());
                // One line per title keeps every cell the same height in the grid.
                title.setMaxLines(1);
                cell.addView(title);
            }
        }
    }
}
