/*
 * Dispatches LiveData updates to one of five screens, chosen by the case index fixed at
 * construction. Each case casts the incoming value and the stored target to the types it expects,
 * so the index, target and observed data must match where the observer is created, or the cast
 * throws ClassCastException. Index 0 reacts to a payment result, 1 hands a Boolean to
 * HomeFragment, 2 refreshes the browser's loading state, 3 passes cast data to an adapter, and any
 * other index binds a list to a list fragment.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import data.credits.ArticleState;
import app.databinding.EmptyListBindingBase2;
import app.network.ApiResult;
import app.lists.ListAdapter;
import app.lists.ListFragment;
import app.ads2.DialogHelper;
import dialogs.DialogWindowUtils;

import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.obdaza.R;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserActivity;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.obdaza.ui.payment.PaymentStripe;

import java.util.List;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.View;

public final class ActivityStateObserver implements Observer {

    /**
     * Values 0 to 3 select a case. Every other value, negative ones included, falls to the
     * list-binding default.
     */
    public final int caseIndex;

    public final Object target;

    public ActivityStateObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            case 0: {
                ApiResult result = (ApiResult) value;
                PaymentStripe stripe = (PaymentStripe) target;
                // Only SUCCESS shows the success dialog. Every other status brings back the
                // payment form and shows the error dialog.
                if (result.status == ApiResult.Status.SUCCESS) {
                    stripe.binding.paymentLayout.setVisibility(View.GONE);
                    stripe.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(stripe);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // The params come from painting the window background transparent. The
                    // dialog's current window attributes are then copied into them before the size
                    // is overridden.
                    WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, params);
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ButtonClickListener(stripe, 0));
                    dialog.show();
                    // The attributes are set after show(), so the wrap-content size replaces the
                    // size the window had while it was shown.
                    dialog.getWindow().setAttributes(params);
                } else {
                    stripe.binding.paymentLayout.setVisibility(View.VISIBLE);
                    stripe.binding.loader.setVisibility(View.GONE);
                    DialogHelper.showErrorPaymentDialog(stripe);
                }
                return;
            }

            case 1: {
                HomeFragment.r((HomeFragment) target, (Boolean) value);
                return;
            }

            case 2: {
                BrowserViewModel.PageState state = (BrowserViewModel.PageState) value;
                BrowserActivity activity = (BrowserActivity) target;
                // Every page state clears the loading flag and rebuilds the options menu. Only
                // PAGE_FINISHED also runs onPageLoaded.
                activity.pageLoading = false;
                activity.invalidateOptionsMenu();
                if (state == BrowserViewModel.PageState.PAGE_FINISHED) {
                    activity.onPageLoaded();
                }
                return;
            }

            case 3: {
                ArticleState state = (ArticleState) value;
                ((AnimeDetailsActivity) target).commentAdapter.setCasts(state.getCast());
                return;
            }

            default: {
                List list = (List) value;
                ListFragment fragment = (ListFragment) target;
                ListAdapter adapter = fragment.adapter;
                FragmentActivity activity = fragment.requireActivity();
                // The new list and context go into the adapter before notifyDataSetChanged, so the
                // refresh reads the new data. The adapter is then reattached and the empty view is
                // set, so an empty list shows emptyView.
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(fragment.adapter);
                EmptyListBindingBase2 binding = fragment.binding;
                binding.listView.setEmptyView(binding.emptyView);
                return;
            }
        }
    }
}
