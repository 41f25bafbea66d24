/*
 * Routes one LiveData Observer to seven reactions, chosen by kind. Kind 0 turns a CommentsResponse
 * into a full-screen plans dialog on a SettingsActivity. Kinds 1 to 4 pass the emitted value and
 * the target to static methods of the target's class. Kind 5 and the default submit a PagedList to
 * the browse or catalog adapter. Each branch casts both the emitted value and the target, so an
 * observer must be registered on a LiveData whose value type matches its kind.
 */
package app.clicks;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.browse.BrowsePageLoader;
import app.catalog.CatalogPageLoader;
import responses.CommentsResponse;
import androidx.paging.PagedList;
import app.ui.listeners.DismissDialogClickListener;
import dialogs.DialogWindowUtils;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;
import com.obdaza.ui.settings.SettingsActivity;
import prefs.SettingsRepository;
import ui.plans.PlanAdapter;

import java.util.List;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

/** Observer whose action on each change depends on {@code kind}. */
public final class DispatchingObserver implements androidx.lifecycle.Observer {
    /**
     * Kinds 0 to 5 have explicit cases, and any other value takes the catalog branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: SettingsActivity for 0, the named view class for 1 to 4,
     * BrowsePageLoader for 5, and CatalogPageLoader otherwise.
     */
    public final Object target;

    public DispatchingObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Shows the available plans in a full-screen dialog.
                CommentsResponse response = (CommentsResponse) obj;
                int requestNone = SettingsActivity.REQUEST_NONE;
                SettingsActivity mainActivity = (SettingsActivity) this.target;
                mainActivity.getClass();
                Dialog dialog = new Dialog(mainActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                // DialogBackground.paint supplies the LayoutParams object that the following lines
                // adjust.
                WindowManager.LayoutParams lpWindow = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, lpWindow);
                // MATCH_PARENT on both axes makes the dialog full screen, and the gravity anchors
                // it to the bottom edge.
                lpWindow.gravity = Gravity.BOTTOM;
                lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlanAdapter planAdapter = new PlanAdapter();
                // A horizontal layout that is not reversed, so the plans scroll sideways starting
                // from the first item.
                recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(mainActivity, 0)));
                recyclerView.setAdapter(planAdapter);
                List<Plan> plans = response.getPlans();
                SettingsRepository repository = mainActivity.appConfig;
                // plans and repository are assigned as fields after the adapter is attached.
                // notifyDataSetChanged is what tells the RecyclerView to bind the new list.
                planAdapter.plans = plans;
                planAdapter.repository = repository;
                planAdapter.notifyDataSetChanged();
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                // The full-screen params reach the window only here, after show().
                dialog.getWindow().setAttributes(lpWindow);
                break;
            case 1:
                // Kinds 1 to 4 only cast and forward. The value is ShippingMethods for kind 1 and
                // a Boolean for kinds 2 to 4.
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView) this.target, (ShippingMethods) obj);
                break;
            case 2:
                PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle) this.target, (Boolean) obj);
                break;
            case 3:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                break;
            case 4:
                PayPalTopBannerView.d((PayPalTopBannerView) this.target, (Boolean) obj);
                break;
            case 5:
                PagedList result = (PagedList) obj;
                ((BrowsePageLoader) this.target).owner.adapter.submitList(result);
                break;
            default:
                PagedList result2 = (PagedList) obj;
                ((CatalogPageLoader) this.target).owner.itemsAdapter.submitList(result2);
                break;
        }
    }
}
