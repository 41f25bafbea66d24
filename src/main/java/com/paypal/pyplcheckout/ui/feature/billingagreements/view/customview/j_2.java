package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import model.MediaListResponse;
import app.episode.actions.RelatedMediaAdapter;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.streaming.RelatedstreamingAdapter;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import android.view.View;

/**
 * Observes LiveData and, by the int tag given at construction, either forwards the value to a
 * static handler or fills a horizontal related-items list. Tag 0 passes a Boolean to the billing
 * agreements text view's d handler. Tags 1 and 2 load a MediaListResponse into the related
 * recycler of the streaming details and anime details screens. Any other tag passes transaction
 * details to the transaction details view's b handler. The target is typed as KeyEvent.Callback,
 * which both Activity and View implement, and is cast per branch.
 */
public final class j_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    public final KeyEvent.Callback c;

    public j_2(KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) this.c, (Boolean) obj);
                return;
            case 1:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.c;
                MediaListResponse commentsResponse = (MediaListResponse) obj;
                // A fresh adapter is built on every emission, so no items carry over from an
                // earlier response.
                streamingetailsActivity.relatedAdapter = new RelatedstreamingAdapter();
                // getString is given streamId as its default. So finishAffinity runs both when no
                // value is stored under the mediaId key and when the stored value equals streamId.
                // The rest of this branch still runs after that call.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.mediaId, streamingetailsActivity.streamId).equals(streamingetailsActivity.streamId)) {
                    streamingetailsActivity.finishAffinity();
                }
                RelatedstreamingAdapter relatedstreamingAdapter = streamingetailsActivity.relatedAdapter;
                // Items, context and the change notification are set on the adapter before it is
                // attached to the recycler.
                relatedstreamingAdapter.items = commentsResponse.getItems();
                relatedstreamingAdapter.context = streamingetailsActivity;
                relatedstreamingAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.relatedRecycler.setAdapter(streamingetailsActivity.relatedAdapter);
                streamingetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                streamingetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                streamingetailsActivity.binding.relatedRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(streamingetailsActivity, 0)));
                // Visibility follows the adapter count after assignment: 0 shows the empty view
                // and any other count hides it.
                if (streamingetailsActivity.relatedAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.emptyRelated.setVisibility(View.VISIBLE);
                    return;
                } else {
                    streamingetailsActivity.binding.emptyRelated.setVisibility(View.GONE);
                    return;
                }
            case 2:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
                MediaListResponse commentsResponse2 = (MediaListResponse) obj;
                // Unlike the streaming branch, the existing castAdapter is reused and only its
                // medias list is replaced, so that adapter must exist before the first emission.
                RelatedMediaAdapter relatedMediaAdapter = animeDetailsActivity.castAdapter;
                relatedMediaAdapter.medias = commentsResponse2.getItems();
                relatedMediaAdapter.notifyDataSetChanged();
                animeDetailsActivity.binding.relatedRecycler.setAdapter(animeDetailsActivity.castAdapter);
                animeDetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                animeDetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                animeDetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                animeDetailsActivity.binding.relatedRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                // Zero items shows emptyRelated, and any positive count hides it.
                if (animeDetailsActivity.castAdapter.getItemCount() == 0) {
                    animeDetailsActivity.binding.emptyRelated.setVisibility(View.VISIBLE);
                    return;
                } else {
                    animeDetailsActivity.binding.emptyRelated.setVisibility(View.GONE);
                    return;
                }
            // Any tag of 3 or more reaches the transaction details handler.
            default:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) this.c, (TransactionDetails) obj);
                return;
        }
    }
}
