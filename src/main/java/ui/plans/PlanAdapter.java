/*
 * A RecyclerView adapter that shows subscription plans as cards. Callers assign the public plans
 * list and repository fields directly. onCreateViewHolder inflates each card, and onBindViewHolder
 * fills its texts and attaches a PlanClickListener. That listener reaches back through the holder
 * to this adapter's repository to choose a payment screen.
 */
package ui.plans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBindingBase;

import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;

import java.util.List;

import prefs.SettingsRepository;

public final class PlanAdapter extends RecyclerView.Adapter {

    /**
     * Read at every bind and count. Replacing it requires notifying the adapter yourself.
     */
    public List<Plan> plans;
    public SettingsRepository repository;

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return plans != null ? plans.size() : 0;
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBindingBase binding;

        public PlanViewHolder(@NonNull CardTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter this holder was created by
        public PlanAdapter getAdapter() {
            return PlanAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder planHolder = (PlanViewHolder) holder;
        Plan plan = plans.get(position);
        CardTextBindingBase binding = planHolder.binding;
        Context context = binding.card.getContext();
        String name = plan.getName();
        binding.subtitleText.setText(name);
        // For example, currency "USD" and price 9.99 show as "USD 9.99", and period "month" shows
        // as "/month".
        String detail = plan.getCurrency() + " " + plan.getPrice();
        binding.detailText.setText(detail);
        String title = "/" + plan.getPeriod();
        binding.titleText.setText(title);
        // A new listener is created on every bind, so a recycled card always opens the plan
        // currently shown in it.
        PlanClickListener planClickListener = new PlanClickListener(planHolder, context, plan);
        binding.card.setOnClickListener(planClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        CardTextBindingBase binding = (CardTextBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_plans, parent, false, null);
        return new PlanViewHolder(binding);
    }
}
