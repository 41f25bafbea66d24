/*
 * Shows a full-screen dialog with the user's coin balance and a list of exchange options, plus
 * loading, empty and refresh states. The constructor builds the Dialog and then runs findViews,
 * setupListeners and setupRecyclerView in that order, since the last two read the view fields the
 * first fills. show writes the balance, shows either the list or an empty message, and only then
 * displays the window. The balance text doubles as stored state: when the adapter is created after
 * updateCoins ran, showOptions reads the balance back from that text with parseCoins. Most methods
 * catch and log exceptions instead of propagating them.
 */
package com.obdaza.ui.monedas;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.LoginOrRedeemClickListener;
import app.player.callbacks.ActionClickListener;

import com.criteo.publisher.g0_2;
import com.obdaza.R;

import java.util.ArrayList;
import java.util.Locale;

public final class RedeemDialog {
    public final Context context;
    public Dialog dialog;
    public final RedeemDialogListener callback;
    public ExchangeOptionsAdapter adapter;
    public ImageView closeButton;
    public ProgressBar loadingBar;
    public TextView userCoinsText;
    public TextView emptyMessage;
    public Button refreshButton;
    public RecyclerView optionsList;
    /** The same listener as callback, and the loading, content and error views under the names the refresh click uses. */
    public final RedeemDialogListener listener;
    public View loadingView;
    public View contentView;
    public View errorView;

    public interface RedeemDialogListener {
        void onExchangeClick(int coinsAmount, int price, String label);

        /** An exchange the user confirmed with enough coins. */
        void onProcessExchange(CoinsExchangeRequest selectedOption);

        void onDialogClosed();
    }

    /** Hides the list of exchange options (while loading or after an error). */
    public final void hideOptions() {
        // The null check keeps this usable when the layout lacked the list, which findViews only
        // logs.
        if (this.optionsList != null) {
            this.optionsList.setVisibility(View.GONE);
        }
    }

    public RedeemDialog(Context context, RedeemDialogListener rewardsRedeemCallbackImpl) {
        this.context = context;
        this.callback = rewardsRedeemCallbackImpl;
        this.listener = rewardsRedeemCallbackImpl;
        try {
            Log.d("RedeemDialog", "Inicializando dialog de canje");
            this.dialog = new Dialog(context);
            // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
            // setContentView or the platform throws.
            this.dialog.requestWindowFeature(1);
            this.dialog.setContentView(R.layout.dialog_redeem);
            Window window = this.dialog.getWindow();
            if (window != null) {
                // Transparent background, MATCH_PARENT (-1) size, the full-screen flag 1024 and
                // zero dim let the layout cover the whole screen without a grey scrim.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -1);
                window.setFlags(1024, 1024);
                window.getDecorView().setSystemUiVisibility(5380);
                window.setDimAmount(0.0f);
            }
            // Order matters: setupListeners and setupRecyclerView null-check the fields findViews
            // sets, so running them first would silently wire nothing.
            findViews();
            setupListeners();
            setupRecyclerView();
            // Back dismisses the dialog, but a touch outside it does not.
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(true);
            Log.d("RedeemDialog", "Dialog de canje inicializado exitosamente");
        } catch (Exception e) {
            // If the Dialog itself could not be created, dialog stays null and show later fails
            // inside its own catch block, so nothing appears.
            Log.e("RedeemDialog", "Error inicializando dialog de canje: " + e.getMessage(), e);
        }
    }

    /**
     * Reads a balance back from display text: everything but digits and commas is dropped, then
     * commas, so '1,250 CoinsHax' gives 1250. Null, digit-free text or a value too large for int
     * (caught NumberFormatException) gives 0.
     */
    public static int parseCoins(String str) {
        if (str != null) {
            try {
                String replace = str.replaceAll("[^0-9,]", "").replace(",", "");
                if (!replace.isEmpty()) {
                    return Integer.parseInt(replace);
                }
            } catch (Exception e) {
                Log.e("RedeemDialog", "Error extrayendo coins del texto '" + str + "': " + e.getMessage(), e);
            }
        }
        return 0;
    }

    /**
     * Groups thousands with commas using Locale.US regardless of device locale, e.g. 1250 becomes
     * '1,250', which parseCoins turns back into 1250.
     */
    public static String formatCoins(int i) {
        try {
            return String.format(Locale.US, "%,d", i);
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error formateando número: " + e.getMessage(), e);
            return String.valueOf(i);
        }
    }

    public final void close() {
        try {
            Log.d("RedeemDialog", "Cerrando dialog de canje");
            // Dismisses only while showing, so a second close call does nothing.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error cerrando dialog: " + e.getMessage(), e);
        }
    }

    public final void findViews() {
        try {
            // Each lookup is null-checked below and only logged; later methods guard every use of
            // these views with their own null checks.
            this.userCoinsText = (TextView) this.dialog.findViewById(R.id.user_coins_amount);
            this.refreshButton = (Button) this.dialog.findViewById(R.id.btn_refresh_prices);
            this.optionsList = (RecyclerView) this.dialog.findViewById(R.id.recycler_exchange_options);
            this.loadingBar = (ProgressBar) this.dialog.findViewById(R.id.loading_exchange);
            this.emptyMessage = (TextView) this.dialog.findViewById(R.id.empty_exchange_message);
            // The aliases are copied after the lookups, so each is null whenever its source view
            // was not found.
            this.loadingView = this.loadingBar;
            this.contentView = this.optionsList;
            this.errorView = this.emptyMessage;
            this.closeButton = (ImageView) this.dialog.findViewById(R.id.btn_close_redeem_dialog);
            
            if (this.userCoinsText == null) {
                Log.e("RedeemDialog", "userCoinsAmount es null");
            }
            if (this.refreshButton == null) {
                Log.e("RedeemDialog", "btnRefreshPrices es null");
            }
            if (this.optionsList == null) {
                Log.e("RedeemDialog", "recyclerExchangeOptions es null");
            }
            if (this.loadingBar == null) {
                Log.e("RedeemDialog", "loadingExchange es null");
            }
            if (this.emptyMessage == null) {
                Log.e("RedeemDialog", "emptyExchangeMessage es null");
            }
            if (this.closeButton == null) {
                Log.e("RedeemDialog", "btnClose es null");
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error encontrando vistas: " + e.getMessage(), e);
        }
    }

    public final void hideLoading() {
        try {
            if (this.loadingBar != null) {
                this.loadingBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error ocultando loading: " + e.getMessage(), e);
        }
    }

    public final void setupListeners() {
        try {
            if (this.closeButton != null) {
                // Each button is wired only if found, so a missing close button does not stop the
                // refresh button from getting its handler.
                this.closeButton.setOnClickListener(new LoginOrRedeemClickListener(this, 1));
            }
            if (this.refreshButton != null) {
                this.refreshButton.setOnClickListener(new ActionClickListener(this, 2));
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error configurando click listeners: " + e.getMessage(), e);
        }
    }

    public final void setupRecyclerView() {
        try {
            if (this.optionsList != null) {
                Log.d("RedeemDialog", "Configurando RecyclerView del dialog");
                // Only the layout manager is set here; showOptions attaches the adapter once a
                // non-empty list arrives.
                this.optionsList.setLayoutManager(new LinearLayoutManager(this.context));
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error configurando RecyclerView: " + e.getMessage(), e);
        }
    }

    public final void show(int i, ArrayList<ExchangeOptionsAdapter.ExchangeOption> arrayList) {
        try {
            // A null list throws at arrayList.size() here; the catch logs it and the dialog is not
            // shown.
            Log.d("RedeemDialog", "Mostrando dialog con " + i + " coins y " + arrayList.size() + " opciones");
            // The balance goes first so showOptions can read it back from userCoinsText when it
            // has to create the adapter.
            updateCoins(i);
            showOptions(arrayList);
            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error mostrando dialog: " + e.getMessage(), e);
        }
    }

    public final void showOptions(ArrayList<ExchangeOptionsAdapter.ExchangeOption> arrayList) {
        try {
            hideLoading();
            // An empty list swaps the list for the empty message, which asks the user to check the
            // connection and refresh.
            if (arrayList.isEmpty()) {
                if (this.optionsList != null) {
                    this.optionsList.setVisibility(View.GONE);
                }
                if (this.emptyMessage != null) {
                    this.emptyMessage.setVisibility(View.VISIBLE);
                    this.emptyMessage.setText("No hay opciones de canje disponibles.\nVerifica tu conexión e intenta actualizar.");
                }
            } else {
                if (this.optionsList != null) {
                    this.optionsList.setVisibility(View.VISIBLE);
                    if (this.adapter == null) {
                        // The adapter is created once and reused; later calls only swap its list.
                        this.adapter = new ExchangeOptionsAdapter(this.context, arrayList, new g0_2(this, 8));
                        
                        // Aplicar coins del usuario al adapter recién creado
                        String currentCoinsText = this.userCoinsText != null ? this.userCoinsText.getText().toString() : "0 CoinsHax";
                        // The balance is parsed from the displayed text because updateCoins ran
                        // while adapter was still null; a missing userCoinsText falls back to '0
                        // CoinsHax', which yields 0.
                        int currentCoins = parseCoins(currentCoinsText);
                        this.adapter.setUserCoins(currentCoins);
                        Log.d("RedeemDialog", "Adapter creado con " + currentCoins + " coins del usuario");
                        
                        this.optionsList.setAdapter(this.adapter);
                    } else {
                        // The caller's list object itself becomes the adapter's data; no copy is
                        // made.
                        this.adapter.options = arrayList;
                        this.adapter.notifyDataSetChanged();
                        Log.d("ExchangeOptionsAdapter", "Opciones de canje actualizadas: " + arrayList.size());
                        
                        // Actualizar coins del usuario en el adapter existente
                        String currentCoinsText = this.userCoinsText != null ? this.userCoinsText.getText().toString() : "0 CoinsHax";
                        int currentCoins = parseCoins(currentCoinsText);
                        // The displayed text is parsed again, e.g. '1,250 CoinsHax' back to 1250,
                        // so the adapter matches what the header shows.
                        this.adapter.setUserCoins(currentCoins);
                        Log.d("RedeemDialog", "Adapter actualizado con " + currentCoins + " coins del usuario");
                    }
                }
                if (this.emptyMessage != null) {
                    this.emptyMessage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error mostrando opciones de canje: " + e.getMessage(), e);
        }
    }

    public final void updateCoins(int i) {
        try {
            if (this.userCoinsText != null) {
                // Example: 1250 is shown as '1,250 CoinsHax'; showOptions parses this text when it
                // builds the adapter.
                this.userCoinsText.setText(formatCoins(i) + " CoinsHax");
                Log.d("RedeemDialog", "Texto de saldo actualizado a: " + formatCoins(i) + " CoinsHax");
            }
            // Before the first non-empty showOptions the adapter is null, so until then the
            // balance lives only in the text.
            if (this.adapter != null) {
                this.adapter.setUserCoins(i);
                Log.d("RedeemDialog", "Adapter actualizado con " + i + " coins");
            } else {
                Log.d("RedeemDialog", "Adapter es null, coins se aplicarán cuando se cree");
            }
        } catch (Exception e) {
            Log.e("RedeemDialog", "Error actualizando saldo: " + e.getMessage(), e);
        }
    }
}
