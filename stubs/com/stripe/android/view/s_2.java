// Stand-in for Stripe Android's PaymentMethodsAdapter (stripe-android, not served: billing is a
// stand-in here): the list of a customer's saved payment methods (m), the selected one's id (n), the
// method a delete confirmation is about (r) and the listener (o) told of a deletion (a), a selection
// (b) or the Google Pay row (c). Each row shows the card's last four digits.
package com.stripe.android.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class s_2 extends RecyclerView.Adapter<s_2.b_2> {
    /** The saved payment methods, in display order. */
    public List<PaymentMethod> m = new ArrayList<>();
    /** The id of the selected payment method, or null. */
    public String n;
    /** Told of the user's choices, or null. */
    public a_2 o;
    /** The payment method a delete confirmation is about. */
    public PaymentMethod r;

    /** The payment method shown at this position. */
    public PaymentMethod e(int position) {
        return m.get(position);
    }

    @NonNull
    @Override
    public b_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b_2.d_2(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull b_2 holder, int position) {
        PaymentMethod method = m.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText("\u2022\u2022\u2022\u2022 " + method.last4);
        row.setSelected(method.id != null && method.id.equals(n));
    }

    @Override
    public int getItemCount() {
        return m.size();
    }

    /** The choices a user makes in the list. */
    public interface a_2 {
        /** A payment method is to be deleted. */
        void a(PaymentMethod paymentMethod);

        /** A payment method was selected. */
        void b(PaymentMethod paymentMethod);

        /** The Google Pay row was selected. */
        void c();
    }

    /** A row of the list. */
    public abstract static class b_2 extends RecyclerView.ViewHolder {
        public b_2(@NonNull TextView itemView) {
            super(itemView);
        }

        /** A saved payment method's row. */
        public static final class d_2 extends b_2 {
            public d_2(@NonNull TextView itemView) {
                super(itemView);
            }
        }
    }
}
