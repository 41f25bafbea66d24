/*
 * Renders a list of exchange options and lets the user act only on those the current balance can
 * pay for. userCoins is shared by every row holder: setUserCoins stores a new balance and forces a
 * full rebind, so each bind recomputes whether its row is affordable. RedeemDialog creates the
 * adapter, sets the balance and may replace options directly. Binding and holder setup catch and
 * log their own exceptions, so a bad row leaves that row partly filled instead of crashing the
 * list.
 */
package com.obdaza.ui.monedas;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.ExchangeClickHandler;

import com.criteo.publisher.g0_2;
import com.obdaza.R;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeOptionsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ExchangeOptionListener listener;
    public List<ExchangeOption> options;
    /**
     * Starts at 0, so until setUserCoins runs every option with a positive cost renders as
     * unaffordable.
     */
    public int userCoins;

    public interface ExchangeOptionListener {
    }

    public static final class ExchangeOption {
        public final int order;
        public final int requiredCoins;
        public final String text;

        public ExchangeOption(int order, int requiredCoins, String text) {
            this.order = order;
            this.requiredCoins = requiredCoins;
            this.text = text;
        }
    }

    /**
     * arrayList must be non-null here because its size is logged, although getItemCount tolerates
     * a null options later.
     */
    public ExchangeOptionsAdapter(Context context, ArrayList<ExchangeOption> arrayList, g0_2 listener) {
        this.userCoins = 0;
        this.context = context;
        this.options = arrayList;
        this.listener = listener;
        Log.d("ExchangeOptionsAdapter", "Adapter creado con " + arrayList.size() + " opciones");
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so a balance change from 400 to 600
     * immediately unlocks a 500-coin option.
     */
    public final void setUserCoins(int i) {
        this.userCoins = i;
        Log.d("ExchangeOptionsAdapter", "Coins del usuario actualizados en adapter: " + i);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<ExchangeOption> list = this.options;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ExchangeOptionViewHolder exchangeOptionViewHolder = (ExchangeOptionViewHolder) holder;
        try {
            List<ExchangeOption> list = this.options;
            // The bounds check skips positions past the end of options; such a holder keeps
            // whatever it showed before.
            if (list != null && i < list.size()) {
                ExchangeOption exchangeOption = this.options.get(i);
                if (exchangeOption != null) {
                    exchangeOptionViewHolder.bind(exchangeOption);
                } else {
                    Log.w("ExchangeOptionsAdapter", "ExchangeOption es null en posición: " + i);
                }
            }
        } catch (Exception e) {
            // Exceptions from binding are logged and swallowed so one bad row does not crash the
            // RecyclerView.
            Log.e("ExchangeOptionsAdapter", "Error en onBindViewHolder posición " + i + ": " + e.getMessage(), e);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        try {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // still supplies the layout params.
            return new ExchangeOptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange_option, viewGroup, false));
        } catch (Exception e) {
            Log.e("ExchangeOptionsAdapter", "Error creando ViewHolder: " + e.getMessage(), e);
            // Unlike binding, inflation failures are rethrown, since onCreateViewHolder has no
            // holder to return otherwise.
            throw e;
        }
    }

    public final class ExchangeOptionViewHolder extends RecyclerView.ViewHolder {
        public final ExchangeOptionsAdapter adapter = ExchangeOptionsAdapter.this;
        public Button exchangeButton;
        public TextView cost;
        public TextView description;
        public TextView insufficientFundsIndicator;

        public ExchangeOptionViewHolder(@NonNull View view) {
            super(view);
            try {
                // A lookup yields null if the layout lacks the id; nulls are only logged here and
                // bind skips any missing view.
                this.description = (TextView) view.findViewById(R.id.plan_description);
                this.cost = (TextView) view.findViewById(R.id.plan_cost);
                this.insufficientFundsIndicator = (TextView) view.findViewById(R.id.insufficient_funds_indicator);
                this.exchangeButton = (Button) view.findViewById(R.id.btn_exchange);
                
                if (this.description == null) {
                    Log.e("ExchangeOptionsAdapter", "planDescription es null");
                }
                if (this.cost == null) {
                    Log.e("ExchangeOptionsAdapter", "planCost es null");
                }
                if (this.insufficientFundsIndicator == null) {
                    Log.e("ExchangeOptionsAdapter", "insufficientFundsIndicator es null");
                }
                if (this.exchangeButton == null) {
                    Log.e("ExchangeOptionsAdapter", "btnExchange es null");
                }
            } catch (Exception e) {
                Log.e("ExchangeOptionsAdapter", "Error inicializando ViewHolder: " + e.getMessage(), e);
            }
        }

        public final void bind(ExchangeOption exchangeOption) {
            try {
                String text = exchangeOption.text;
                int requiredCoins = exchangeOption.requiredCoins;
                Log.d("ExchangeOptionsAdapter", "Binding exchange option: " + text + " - User coins: " + ExchangeOptionsAdapter.this.userCoins + " - Required: " + requiredCoins);
                
                if (description != null) {
                    description.setText(text);
                }
                if (cost != null) {
                    // Cost is shown as the raw integer without grouping, e.g. 1500 becomes '1500
                    // CoinsHax', unlike the formatted dialog balance.
                    cost.setText(requiredCoins + " CoinsHax");
                }
                
                // Verificar si tiene suficientes coins para canjear
                boolean hasEnoughCoins = ExchangeOptionsAdapter.this.userCoins >= requiredCoins;
                // Example: userCoins 300 against requiredCoins 500 gives false, so the indicator
                // shows, the button is disabled at half opacity with 'Sin fondos', and the row
                // dims to 0.7 if it has a background; 500 against 500 counts as affordable.
                Log.d("ExchangeOptionsAdapter", "¿Tiene suficientes coins para " + text + "? " + hasEnoughCoins + " (" + ExchangeOptionsAdapter.this.userCoins + " >= " + requiredCoins + ")");
                
                // Mostrar/ocultar indicador de fondos insuficientes
                if (insufficientFundsIndicator != null) {
                    if (hasEnoughCoins) {
                        // Tiene suficientes coins - ocultar el indicador
                        insufficientFundsIndicator.setVisibility(View.GONE);
                    } else {
                        // No tiene suficientes coins - mostrar el indicador
                        insufficientFundsIndicator.setVisibility(View.VISIBLE);
                    }
                }
                
                if (exchangeButton != null) {
                    if (hasEnoughCoins) {
                        exchangeButton.setEnabled(true);
                        exchangeButton.setAlpha(1.0f);
                        exchangeButton.setText("Canjear");
                        // A new handler is attached on each bind so the click carries this row's
                        // current option, not a recycled holder's earlier one.
                        exchangeButton.setOnClickListener(new ExchangeClickHandler(this, exchangeOption));
                    } else {
                        exchangeButton.setEnabled(false);
                        exchangeButton.setAlpha(0.5f);
                        exchangeButton.setText("Sin fondos");
                        // Clearing the listener as well as disabling ensures a recycled holder
                        // keeps no handler from an earlier, affordable binding.
                        exchangeButton.setOnClickListener(null);
                    }
                }
                
                // Actualizar el estilo del item completo si es necesario
                if (itemView.getBackground() != null) {
                    // Row dimming applies only when the item view has a background drawable.
                    itemView.setAlpha(hasEnoughCoins ? 1.0f : 0.7f);
                }
            } catch (Exception e) {
                Log.e("ExchangeOptionsAdapter", "Error en bind(): " + e.getMessage(), e);
            }
        }
    }
}
