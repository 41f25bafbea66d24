/*
 * Builds a list screen entirely in code: a FrameLayout holding an EmptyRecyclerView and a centered
 * "Nothing here yet" container, wrapped in a hand-made Binding so callers can reach both views.
 * The adapter lives as long as the fragment and is reattached to each new view, while binding is
 * replaced on every onCreateView.
 */
package app.lists;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.databinding.EmptyListBindingBase2;

/**
 * A list screen: its rows (adapter) in a list that shows the empty state while it has none. The
 * observer that loads the list attaches the adapter and the empty view through binding.
 */
public class ListFragment extends Fragment {
    /**
     * Created with the fragment, so items set on it survive the view being destroyed and rebuilt.
     */
    public final ListAdapter adapter = new ListAdapter();
    public EmptyListBindingBase2 binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        EmptyRecyclerView recyclerView = new EmptyRecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout emptyContainer = new LinearLayout(context);
        emptyContainer.setGravity(Gravity.CENTER);
        TextView emptyText = new TextView(context);
        emptyText.setText("Nothing here yet");
        emptyContainer.addView(emptyText);
        root.addView(emptyContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Assigned before the view is returned, so code reacting to the new view can already use
        // binding.
        binding = new Binding(root, emptyContainer, recyclerView);
        recyclerView.setAdapter(adapter);
        // The empty container lies over the list in the frame; the EmptyRecyclerView is given it
        // to show while the adapter has no rows.
        recyclerView.setEmptyView(emptyContainer);
        return root;
    }

    /** The screen's views, built in code; the list has no bound variables. */
    static final class Binding extends EmptyListBindingBase2 {
        Binding(View root, LinearLayout emptyContainer, EmptyRecyclerView recyclerView) {
            super(null, root, emptyContainer, recyclerView);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object value) {
            // Returning false tells data binding that no variable is accepted, so any setVariable
            // call is ignored.
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Never pending, so executePendingBindings has nothing to run.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
