/*
 * Manages a full-screen dialog holding a title, a rewards list, a message view, a progress bar and
 * a coin total. Callers switch it between three states with showLoading, showRewards and
 * showError. Each one sets the title, shows only the views that state needs, and opens the dialog
 * if it is closed. The RewardsAdapter is created on the first non-empty showRewards and reused for
 * later lists, with the listener passed through to it. Exceptions are logged, not thrown, so a
 * failed setup can leave the dialog or its views null, and every method checks for that.
 */
package com.obdaza.ui.monedas;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import data.rewards.RewardItem2;

import java.util.List;
import java.util.Locale;

public final class RewardsDialog {

    private static final String TAG = "RewardsDialog";



    public final Context context;

    /**
     * Stays null if building the dialog throws. dismissDialog and the show methods skip it in that
     * case.
     */
    public Dialog dialog;

    public final RewardsAdapter.RewardsAdapterListener listener;


    /**
     * This view and the ones below are null when the layout lacks their id, and each use checks
     * for that first.
     */
    public TextView titleView;

    public TextView descriptionView;

    public TextView noRewardsView;

    public ProgressBar progressBar;

    public ImageView closeButton;

    public RecyclerView recyclerView;

    public TextView coinsView;

    /**
     * Null until showRewards first gets a non-empty list.
     */
    public RewardsAdapter adapter;

    /**
     * The message view's text from the layout, saved before showError can overwrite it.
     */
    private CharSequence noRewardsDefaultText;

    public RewardsDialog(Context context, RewardsAdapter.RewardsAdapterListener listener) {
        this.context = context;
        this.listener = listener;

        try {
            Log.d(TAG, "Inicializando dialog");


            dialog = new Dialog(context);
            // Window features must be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rewards);


            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background with MATCH_PARENT size lets the layout draw its
                // own card over a 50% dim.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.setDimAmount(0.5f);
            }

            
            titleView = dialog.findViewById(R.id.dialog_title);
            descriptionView = dialog.findViewById(R.id.dialog_description);
            noRewardsView = dialog.findViewById(R.id.no_rewards_message);
            progressBar = dialog.findViewById(R.id.dialog_progress);
            closeButton = dialog.findViewById(R.id.btn_close_dialog);
            recyclerView = dialog.findViewById(R.id.dialog_rewards_recycler);
            coinsView = dialog.findViewById(R.id.dialog_user_coins);
            // Read here, before any method writes to this view, so it holds the layout's own text.
            if (noRewardsView != null) noRewardsDefaultText = noRewardsView.getText();
            

            if (titleView == null) Log.e(TAG, "dialogTitle es null");
            if (descriptionView == null) Log.e(TAG, "dialogDescription es null");
            if (noRewardsView == null) Log.e(TAG, "noRewardsMessage es null");
            if (progressBar == null) Log.e(TAG, "progressBar es null");
            if (closeButton == null) Log.e(TAG, "btnClose es null");
            if (recyclerView == null) Log.e(TAG, "recyclerView es null");
            if (coinsView == null) Log.e(TAG, "dialogUserCoins es null");
            
            setupRecycler();
            

            try {
                if (closeButton != null) {
                    closeButton.setOnClickListener(v -> dismissDialog());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error configurando botón cerrar: " + e.getMessage(), e);
            }
            

            // A tap outside the content cancels the dialog.
            dialog.setCanceledOnTouchOutside(true);
            
            Log.d(TAG, "Dialog inicializado exitosamente");
            
        } catch (Exception e) {
            Log.e(TAG, "Error inicializando dialog: " + e.getMessage(), e);
        }
    }

    /**
     * Does nothing if the dialog was never built or is already closed, so calling it again has no
     * effect.
     */
    public final void dismissDialog() {
        try {
            Log.d(TAG, "Cerrando dialog");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error cerrando dialog: " + e.getMessage(), e);
        }
    }



    /**
     * Only sets a vertical layout manager. The adapter is attached later, by showRewards.
     */
    public void setupRecycler() {
        try {
            if (recyclerView != null) {
                Log.d(TAG, "Configurando RecyclerView del dialog");
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error configurando RecyclerView: " + e.getMessage(), e);
        }
    }

    /**
     * The first argument becomes the title and the second is shown in the message view. Example:
     * showError("Premios", "timeout") sets the title to "Premios" and the message to "Error:
     * timeout", and hides the list and the progress bar.
     */
    public void showError(String message, String error) {
        try {
            Log.d(TAG, "Mostrando error para: " + message + " - " + error);
            
            if (titleView != null) {
                titleView.setText(message);
            }
            
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            
            if (noRewardsView != null) {
                // This text stays on noRewardsView until replaced. showRewards restores the
                // layout's original text when the list is empty.
                noRewardsView.setText("Error: " + error);
                noRewardsView.setVisibility(View.VISIBLE);
            }

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error mostrando error: " + e.getMessage(), e);
        }
    }

    /**
     * A null title makes concat in the log line throw. The catch logs it, and no view changes and
     * the dialog is not shown.
     */
    public void showLoading(String title) {
        try {
            Log.d(TAG, "Mostrando loading para: ".concat(title));
            

            if (titleView != null) {
                titleView.setText(title);
            }
            

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            


            
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            
            if (noRewardsView != null) {
                noRewardsView.setVisibility(View.GONE);
            }
            

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error mostrando loading: " + e.getMessage(), e);
        }
    }

    /**
     * Null and empty lists are treated alike: the list is hidden and the layout's default message
     * is shown.
     */
    public void showRewards(String title, List<RewardItem2> rewards) {
        try {
            Log.d(TAG, "Mostrando recompensas para: " + title + " - " + (rewards != null ? rewards.size() : 0) + " items");
            

            if (titleView != null) {
                titleView.setText(title);
            }
            

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            

            if (rewards == null || rewards.isEmpty()) {

                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (noRewardsView != null) {
                    noRewardsView.setText(noRewardsDefaultText);
                    noRewardsView.setVisibility(View.VISIBLE);
                }
            } else {

                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // The first list creates and attaches the adapter. Later lists go through
                    // updateRewards, which reloads daily counts and redraws. This only happens
                    // when recyclerView exists.
                    if (adapter == null) {
                        adapter = new RewardsAdapter(context, rewards, listener);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updateRewards(rewards);
                    }
                }
                if (noRewardsView != null) {
                    noRewardsView.setVisibility(View.GONE);
                }
            }
            

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error mostrando recompensas: " + e.getMessage(), e);
        }
    }



    /**
     * Formats with Locale.US grouping, so 1234567 shows as "1,234,567" and -1500 as "-1,500".
     * Plain digits are the fallback if formatting fails.
     */
    public void updateCoins(int newCoins) {
        try {
            Log.d(TAG, "Actualizando CoinsHax del usuario: " + newCoins);


            
            if (coinsView != null) {
                String formattedCoins;
                try {
                    formattedCoins = String.format(Locale.US, "%,d", newCoins);
                } catch (Exception e) {
                    Log.e(TAG, "Error formateando número: " + e.getMessage(), e);
                    formattedCoins = String.valueOf(newCoins);
                }
                coinsView.setText(formattedCoins);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error actualizando CoinsHax: " + e.getMessage(), e);
        }
    }

}
