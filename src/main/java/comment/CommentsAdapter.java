package comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obdaza.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCommentBinding;
import app.injection.AppComponent;
import data.comments.CommentResponse;
import prefs.UserPrefs;

/**
 * The comment list of the details screens' comments dialogs: author, avatar, text and date of
 * each comment, with a menu that lets the author delete it.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /** What the screen does after a comment action (it reloads its comments). */
    public interface ActionTask {
        void onAction();
    }

    private static final Gson GSON = new Gson();

    public final List<CommentResponse> comments = new ArrayList<>();
    public Context context;
    /** The signed-in user, to tell the author of a comment. */
    public UserPrefs session;
    public AppComponent repository;
    /** Runs after a comment of this list was deleted. */
    public ActionTask listener;

    /**
     * Replaces the list. The server's comments arrive as a raw list (Gson maps), so each one is
     * read into a CommentResponse.
     */
    public final void setComments(List<?> items, Context context, UserPrefs session, AppComponent repository) {
        this.context = context;
        this.session = session;
        this.repository = repository;
        comments.clear();
        if (items != null) {
            for (Object item : items) {
                comments.add(item instanceof CommentResponse ? (CommentResponse) item
                        : GSON.fromJson(GSON.toJsonTree(item), CommentResponse.class));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentBinding binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommentViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentsAdapter adapter;
        public final ItemCommentBinding binding;

        public CommentViewHolder(CommentsAdapter adapter, ItemCommentBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        final void bind(CommentResponse comment) {
            binding.userName.setText(comment.getUserName());
            binding.commentText.setText(comment.getCommentMessage());
            binding.commentDate.setText(comment.getCreatedAt());
            Glide.with(itemView.getContext()).load(comment.getUserAvatar())
                    .placeholder(R.drawable.ic_error_user).circleCrop().into(binding.userAvatar);
            binding.menuButton.setOnClickListener(new CommentMenuClickListener(this, comment));
        }
    }
}
