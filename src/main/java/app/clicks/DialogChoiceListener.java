/*
 * Handles a pick in a dialog list, branching on the kind code. Code 0 saves the chosen subtitle
 * size from the supplied string list and refreshes the size label. Any other code sends an
 * exchange request for the supplied option to the rewards API. The activity and the data are cast
 * without checks, so both must match the code. The selected index is used directly as a list
 * index.
 */
package app.clicks;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.R;
import com.obdaza.ui.monedas.RedeemObserver;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object data;

    public DialogChoiceListener(AppCompatActivity activity, Object data, int kind) {
        this.kind = kind;

        this.activity = activity;

        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int selectedIndex) {
        Object obj = this.data;
        AppCompatActivity activity2 = this.activity;
        switch (kind) {
            case 0:
                SettingsActivity activity = (SettingsActivity) activity2;
                ArrayList<String> subsizes = (ArrayList<String>) obj;
                // selectedIndex must be a valid index into subsizes, so the dialog's items need to
                // come from the same list in the same order.
                activity.prefsEditor.putString("subs_size", subsizes.get(selectedIndex)).apply();
                activity.prefs.getString("subs_size", "16f");
                // apply() updates the in-memory values at once, so this read already returns the
                // new size. "16f" appears only when the key is absent.
                activity.binding.currentSubtitleSize.setText(String.format(activity.getString(R.string.current_subtitle), activity.prefs.getString("subs_size", "16f")));
                dialogInterface.dismiss();
                break;
            default:
                // El objeto es una ExchangeOption
                RewardsActivitySimple rewardsActivity = (RewardsActivitySimple) activity2;
                com.obdaza.ui.monedas.ExchangeOptionsAdapter.ExchangeOption option = (com.obdaza.ui.monedas.ExchangeOptionsAdapter.ExchangeOption) obj;
                // Built before the request so the observer knows which option was being redeemed,
                // with its order, cost and text.
                RewardsActivitySimple.RewardOption rewardOption = new RewardsActivitySimple.RewardOption(option.order, option.requiredCoins, option.text);
                try {
                    rewardsActivity.binding.loadingSpinner.setVisibility(View.VISIBLE);
                    HashMap<String, Object> body = new HashMap<>();
                    // The option's order is sent as the "days" field of the request body.
                    body.put("days", option.order);
                    // The request runs on the IO scheduler, and RedeemObserver receives the result
                    // on the main thread.
                    rewardsActivity.authRepository.api.exchangePromocode(body)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new RedeemObserver(rewardsActivity, rewardOption));
                } catch (Exception e) {
                    // Only exceptions thrown while building or subscribing reach this catch.
                    // Errors from the request itself go to the observer's onError, so the spinner
                    // is hidden here only in the first case.
                    rewardsActivity.binding.loadingSpinner.setVisibility(View.GONE);
                    rewardsActivity.showError("Error inesperado: " + e.getMessage());
                }
                break;
        }
    }
}
