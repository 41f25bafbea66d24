/*
 * Shows a list of rewards as rows built from item_reward, and stores each reward's daily use count
 * in the default shared preferences under keys made from the reward id. Before a row is drawn, the
 * stored count is copied into the reward's claimedCount. If the stored date is not today's, the
 * count is first reset to zero. The constructor and updateRewards load counts for the whole list,
 * and onBindViewHolder loads again for its own row before the holder fills in texts, image, usage
 * label and claim button. A tap on an enabled claim button is passed to the listener. Nothing in
 * this file raises the stored count.
 */
package com.obdaza.ui.monedas;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdaza.R;
import data.rewards.RewardItem2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists RewardItem2 rows and keeps each reward's daily usage in the default SharedPreferences,
 * keyed by reward id. The row's claimedCount is refreshed from those preferences before it is
 * shown.
 */
public final class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardViewHolder> {

    private static final String TAG = "RewardsAdapter";

    /**
     * Used for preferences, Glide loads, toasts and color lookups.
     */
    public final Context context;

    /**
     * The list is held as given, not copied, and updateRewards swaps it out. A null list is
     * treated as empty everywhere in the adapter.
     */
    public List<RewardItem2> rewards;

    /**
     * Called from a row's claim button with that row's reward.
     */
    public final RewardsAdapterListener listener;

    /**
     * Holds two keys per reward, "reward_<id>_usage" and "reward_<id>_date". They are read and
     * reset by loadDailyUsage.
     */
    public final SharedPreferences prefs;



    public interface RewardsAdapterListener {
        /** The row's claim button was tapped. */
        void onRewardClaim(RewardItem2 reward);
    }

    /**
     * Counts are loaded up front so that claimedCount is already set when the first rows bind.
     */
    public RewardsAdapter(Context context, List<RewardItem2> rewards, RewardsAdapterListener listener) {
        this.context = context;
        this.rewards = rewards;
        this.listener = listener;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

        Log.d(TAG, "Adapter creado con " + (rewards != null ? rewards.size() : 0) + " rewards");


        if (this.rewards != null) {
            for (RewardItem2 reward : this.rewards) {
                loadDailyUsage(reward);
            }
        }
    }

    /**
     * Rewards that are null or have no id are skipped and keep their current claimedCount. Any
     * exception is logged, which also leaves claimedCount untouched if it happens before the
     * assignment. Example: for id 7, the keys "reward_7_usage" and "reward_7_date" are read. If
     * the date string does not match today's, the usage is saved as 0 and today is saved as the
     * new date.
     */
    public void loadDailyUsage(RewardItem2 reward) {
        try {
            if (reward == null || reward.getId() == null) return;

            // The check below is an exact string match against a value written by this same
            // pattern, so the saved format and this one must stay the same.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String baseKey = "reward_" + reward.getId();
            String usageKey = baseKey + "_usage";
            String dateKey = baseKey + "_date";

            // Missing keys fall back to "" and 0. A reward seen for the first time therefore
            // always takes the reset branch and gets today's date stored.
            String savedDate = prefs.getString(dateKey, "");
            int currentUsage = prefs.getInt(usageKey, 0);


            // A new day resets the stored usage counter
            if (!today.equals(savedDate)) {
                currentUsage = 0;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(usageKey, 0);
                editor.putString(dateKey, today);
                editor.apply();
            }


            // claimedCount is overwritten on every load. A count that was only changed in memory
            // and not saved under usageKey is lost here.
            reward.claimedCount = currentUsage;

            Log.d(TAG, "Reward " + reward.getTitle() + " - Uso actual: " + currentUsage + " de " + reward.getDailyLimit());

        } catch (Exception e) {
            Log.e(TAG, "Error cargando datos de límite diario: " + e.getMessage(), e);
        }
    }

    /**
     * Replaces the list, reloads every count, then redraws. A null list leaves zero rows.
     */
    public void updateRewards(List<RewardItem2> newRewards) {
        try {
            Log.d(TAG, "Actualizando rewards: " + (newRewards != null ? newRewards.size() : 0) + " items");

            this.rewards = newRewards;
            

            if (this.rewards != null) {
                for (RewardItem2 reward : this.rewards) {
                    loadDailyUsage(reward);
                }
            }
            
            // Redraws all rows, because the old and new lists are not compared.
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "Error actualizando rewards: " + e.getMessage(), e);
        }
    }



    /**
     * Inflates with the parent for layout params but does not attach, since RecyclerView attaches
     * the row itself. Errors are logged and rethrown, because a holder must be returned.
     */
    @NonNull
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Log.d(TAG, "Creando ViewHolder");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_reward, parent, false);
            return new RewardViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "Error creando ViewHolder: " + e.getMessage(), e);
            throw e;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        try {
            if (rewards != null && position < rewards.size()) {
                RewardItem2 reward = rewards.get(position);
                if (reward != null) {
                    Log.d(TAG, "Binding reward en posición " + position + ": " + reward.getTitle());
                    

                    loadDailyUsage(reward);
                    
                    holder.bind(reward);
                } else {
                    Log.w(TAG, "Reward es null en posición: " + position);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error en onBindViewHolder posición " + position + ": " + e.getMessage(), e);
        }
    }

    @Override
    public int getItemCount() {
        // Called often by RecyclerView, so this log line runs on every layout pass.
        int count = rewards != null ? rewards.size() : 0;
        Log.d(TAG, "getItemCount: " + count);
        return count;
    }

    /**
     * Any view missing from the layout stays null. It is logged once here and then skipped
     * wherever it would be used.
     */
    public final class RewardViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView coins;
        public TextView dailyUsage;
        public Button claimButton;

        public RewardViewHolder(@NonNull View view) {
            super(view);
            try {
                Log.d(TAG, "Inicializando ViewHolder");
                image        = view.findViewById(R.id.reward_image);
                title        = view.findViewById(R.id.reward_title);
                description  = view.findViewById(R.id.reward_description);
                coins        = view.findViewById(R.id.reward_coins);
                dailyUsage   = view.findViewById(R.id.reward_daily_usage);
                claimButton  = view.findViewById(R.id.btn_claim_reward);
                

                if (image == null) Log.e(TAG, "rewardImage es null");
                if (title == null) Log.e(TAG, "rewardTitle es null");
                if (description == null) Log.e(TAG, "rewardDescription es null");
                if (coins == null) Log.e(TAG, "rewardCoins es null");
                if (dailyUsage == null) Log.e(TAG, "rewardDailyUsage es null");
                if (claimButton == null) Log.e(TAG, "btnClaimReward es null");
                
            } catch (Exception e) {
                Log.e(TAG, "Error inicializando ViewHolder: " + e.getMessage(), e);
            }
        }

        /**
         * Steps run in order: title, description, coin text, usage label, image, button. An
         * exception stops the steps that follow and shows a short error toast. Example: 50 coins
         * and a null currency give "+50 CoinsHax".
         */
        public void bind(RewardItem2 reward) {
            try {
                Log.d(TAG, "Binding reward: " + reward.getTitle());
                

                if (title != null) {
                    String safeTitle = reward.getTitle() != null ? reward.getTitle() : "Recompensa";
                    title.setText(safeTitle);
                }
                

                if (description != null) {
                    String safeDescription = reward.getDescription() != null ? reward.getDescription() : "Descripción no disponible";
                    description.setText(safeDescription);
                }
                

                if (coins != null) {
                    String currency = reward.getCurrency() != null ? reward.getCurrency() : "CoinsHax";
                    String coinsText = "+" + reward.getRewardCoins() + " " + currency;
                    coins.setText(coinsText);
                }
                


                updateUsageCounter(reward);
                

                if (image != null) {
                    loadImage(reward);
                }
                

                if (claimButton != null) {
                    setupClaimButton(reward);
                }
                
            } catch (Exception e) {
                Log.e(TAG, "Error en bind(): " + e.getMessage(), e);
                

                if (context != null) {
                    Toast.makeText(context, "Error cargando recompensa", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Rewards without an image string get the gift drawable set directly, so a recycled row
         * never keeps the previous reward's picture. Glide also shows the gift while loading and
         * on failure.
         */
        public void loadImage(RewardItem2 reward) {
            try {
                if (reward.getImage() != null && !reward.getImage().isEmpty()) {
                    Glide.with(context)
                            .load(reward.getImage())
                            .placeholder(R.drawable.gift)
                            .error(R.drawable.gift)
                            .into(image);
                } else {
                    image.setImageResource(R.drawable.gift);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error cargando imagen: " + e.getMessage(), e);

                image.setImageResource(R.drawable.gift);
            }
        }

        /**
         * Both branches set enabled state, alpha, text and click listener. This is because holders
         * are reused: a row that showed "Completado" must be turned back on, and a disabled row
         * must lose its old listener.
         */
        public void setupClaimButton(RewardItem2 reward) {
            try {
                boolean canClaim = !reward.isLimitReached();
                
                if (!canClaim) {
                    claimButton.setText("Completado");
                    claimButton.setEnabled(false);
                    claimButton.setAlpha(0.5f);
                    claimButton.setOnClickListener(null);
                } else {
                    claimButton.setEnabled(true);
                    claimButton.setAlpha(1f);
                    String buttonText = reward.getButtonText();
                    if (buttonText == null || buttonText.isEmpty()) {
                        buttonText = "Reclamar";
                    }
                    claimButton.setText(buttonText);
                    // The lambda holds the reward from this bind, so a tap reports the row's item
                    // as it was last bound.
                    claimButton.setOnClickListener(v -> listener.onRewardClaim(reward));
                }
            } catch (Exception e) {
                Log.e(TAG, "Error configurando botón: " + e.getMessage(), e);
                claimButton.setText("Error");
                claimButton.setEnabled(false);
            }
        }
        
        /**
         * A null, zero or negative daily limit hides the label. Otherwise it shows getLimitLabel()
         * in red when isLimitReached() is true, and in R.color.ok when it is false.
         */
        public void updateUsageCounter(RewardItem2 reward) {
            try {
                if (dailyUsage == null) return;
                

                Integer dailyLimit = reward.getDailyLimit();
                if (dailyLimit == null || dailyLimit <= 0) {
                    dailyUsage.setVisibility(View.GONE);
                } else {
                    dailyUsage.setVisibility(View.VISIBLE);
                    
                    String usageText = reward.getLimitLabel();
                    dailyUsage.setText(usageText);
                    

                    boolean limitReached = reward.isLimitReached();
                    
                    if (limitReached) {

                        dailyUsage.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
                    } else {

                        dailyUsage.setTextColor(context.getResources().getColor(R.color.ok));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error configurando contador de uso diario: " + e.getMessage(), e);
            }
        }
    }
}
