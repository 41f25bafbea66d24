/*
 * Handles one click, dispatched by kind, for unrelated hosts; the four Object slots mean different
 * things per kind. Kind 0 starts streaming a url String for the controller's media and dismisses
 * the dialog. Kind 1 web-casts the url of the first quality option and hides the dialog. Any other
 * kind passes all four slots and the view to ShippingAdapter.ItemViewHolder.b. The slot types are
 * checked only by the casts, so a wrong combination throws ClassCastException on click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.obdaza.data.local.entity.Media;
import prefs.SettingsRepository;
import quality.QualityOption;
import app.ads2.AppUtils;
import episodes.MediaItem2;

import java.util.ArrayList;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object selected;
    public final Object secondary;

    /**
     * Arguments come in the order host, payload, selected, secondary, kind.
     * QualitySelectionCallback, for example, passes itself, the option list, the episode and the
     * dialog with kind 1.
     */
    public DialogActionClickListener2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.host = obj;
        this.payload = obj2;
        this.selected = obj3;
        this.secondary = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdPlaybackController adPlaybackController = (AdPlaybackController) this.host;
                SettingsRepository settingsRepository = adPlaybackController.settingsRepository;
                Media media = adPlaybackController.media;
                MediaItem2 mediaItem2 = (MediaItem2) this.selected;
                // For kind 0 the payload is already a url String, while kind 1 expects a list of
                // options. The trailing true is passed to startStreaming unchanged.
                AppUtils.startStreaming(adPlaybackController.context, (String) this.payload, media, settingsRepository, mediaItem2, true);
                ((Dialog) this.secondary).dismiss();
                return;
            case 1:
                AdPlaybackController.DetailViewHolder detailViewHolder = ((QualitySelectionCallback) this.host).holder;
                Context context = detailViewHolder.outer.context;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                String str = ((QualityOption) ((ArrayList) this.payload).get(0)).url;
                SettingsRepository settings = detailViewHolder.outer.settingsRepository;
                AppUtils.startWebCast(context, str, (MediaItem2) this.selected, settings);
                ((Dialog) this.secondary).hide();
                return;
            default:
                // In this branch, selected holds the view holder and secondary holds the country
                // click listener.
                ShippingAdapter.ItemViewHolder itemViewHolder = (ShippingAdapter.ItemViewHolder) this.selected;
                ShippingAdapter.CountryAdapterClickListener countryAdapterClickListener = (ShippingAdapter.CountryAdapterClickListener) this.secondary;
                ShippingAdapter.ItemViewHolder.b((ShippingAdapter.ShippingAdapterClickListener) this.host, (ShippingAdapter) this.payload, itemViewHolder, countryAdapterClickListener, view);
                return;
        }
    }
}
