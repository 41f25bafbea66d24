/*
 * Handles clicks for several unrelated screens, chosen by kind, with target cast to the matching
 * type; kinds above 4 close the rewards dialog. The largest branch serves the cast queue list. It
 * recovers the owning QueueListFragment from the adapter's click listener and reads the
 * MediaQueueItem stored in the clicked view's tag. It then issues remote media commands only when
 * a connected cast session or the provider supplies a client.
 */
package app.ui

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.View.OnClickListener

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.obdaza.R
import com.obdaza.ui.monedas.RewardsDialog
import com.obdaza.ui.payment.Payment
import com.obdaza.ui.player.cast.ExpandedControlsActivity
import com.obdaza.ui.settings.SettingsActivity
import com.obdaza.ui.splash.SplashActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeAction

import app.castqueue.QueueListAdapter
import app.castqueue.QueueListFragment
import app.clicks.DispatchingObserver
import timber.log.Timber

class ViewClickListener(val target: Any, val kind: Int) : OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(target as com.stripe.android.stripe3ds2.views.c_2) {
                q().c(ChallengeAction.Resend)
            }

            1 -> with(target as androidx.mediarouter.app.b_2) {
                dismiss()
            }

            2 -> with(target as Payment) {
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                // Finishing keeps the payment screen off the back stack after moving to the splash
                // screen.
                finish()
            }

            3 -> with(target as SettingsActivity) {
                // Removing this activity's observers first keeps repeated clicks from stacking
                // observers. The new observer is handed the current value once the activity is
                // active, so each click re-dispatches the latest account data.
                settingsViewModel.accountData.removeObservers(this)
                settingsViewModel.accountData.observe(
                    this, DispatchingObserver(this, 0)
                )
            }

            4 -> with(target as QueueListAdapter) {
                // view is dereferenced with !!, so a null view throws here. This tag lookup only
                // feeds a debug log.
                if (view!!.getTag(R.string.queue_tag_item) != null) {
                    val item = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                    Timber.d(item.itemId.toString())
                }
                val listener = itemClickListener
                if (listener != null) {
                    // The adapter's click listener is expected to be a DownloadHolder wrapping the
                    // QueueListFragment, and any other listener type fails the cast.
                    val fragment = (listener as DownloadHolder).target as QueueListFragment
                    val id = view.id
                    if (id == R.id.container) {
                        Timber.d(
                            "onItemViewClicked() container %s",
                            view.getTag(R.string.queue_tag_item)
                        )
                        val currentCastSession = CastContext.getSharedInstance(fragment.context)
                            .sessionManager.currentCastSession
                        val remoteMediaClient: RemoteMediaClient? =
                            if (currentCastSession != null && currentCastSession.isConnected) {
                                currentCastSession.remoteMediaClient
                            } else {
                                null
                            }
                        if (remoteMediaClient != null) {
                            val tag = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                            val provider = fragment.provider
                            // A detached provider reloads the entire queue starting at the clicked
                            // item. An attached one either opens expanded controls for the current
                            // item or jumps to the tapped one.
                            if (provider.detached) {
                                Timber.d("Is detached: itemId = %s", tag.itemId)
                                val position = fragment.provider.getPositionByItemId(tag.itemId)
                                val queue = fragment.provider.queue
                                // Reload the whole queue with cleared item ids
                                val items: Array<MediaQueueItem>? =
                                    if (queue != null && !queue.isEmpty()) {
                                        // Items are copied with their ids cleared so they load as
                                        // new queue entries. An empty or null queue passes null
                                        // items instead.
                                        Array(queue.size) { index ->
                                            MediaQueueItem.Builder(queue[index] as MediaQueueItem)
                                                .clearItemId().build()
                                        }
                                    } else {
                                        null
                                    }
                                // position is the clicked item's index in the provider's queue, so
                                // playback of the reloaded queue starts at that item.
                                remoteMediaClient.queueLoad(items, position, 0, null)
                            } else if (provider.currentItem.itemId == tag.itemId) {
                                // The session is looked up again through the application context,
                                // and the expanded controls open only if a session exists.
                                if (CastContext.getSharedInstance(fragment.context!!.applicationContext)
                                        .sessionManager.currentCastSession != null
                                ) {
                                    fragment.startActivity(
                                        Intent(fragment.activity, ExpandedControlsActivity::class.java)
                                    )
                                }
                            } else {
                                remoteMediaClient.queueJumpToItem(tag.itemId, null)
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        Timber.d(
                            "onItemViewClicked() play-pause %s",
                            view.getTag(R.string.queue_tag_item)
                        )
                        val currentCastSession = CastContext.getSharedInstance(fragment.context)
                            .sessionManager.currentCastSession
                        var client: RemoteMediaClient? = null
                        // Playback is toggled only with a connected session; otherwise the click
                        // does nothing.
                        if (currentCastSession != null && currentCastSession.isConnected) {
                            client = currentCastSession.remoteMediaClient
                        }
                        if (client != null) {
                            client.togglePlayback()
                        }
                    } else if (id == R.id.play_upcoming) {
                        val provider = fragment.provider
                        val tag = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                        // Here the client comes from the provider rather than directly from the
                        // session.
                        val client = provider.getRemoteMediaClient()
                        if (client != null) {
                            client.queueJumpToItem(tag.itemId, null)
                        }
                    } else if (id == R.id.stop_upcoming) {
                        val provider = fragment.provider
                        val tag = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                        val client = provider.getRemoteMediaClient()
                        if (client != null) {
                            val position = provider.getPositionByItemId(tag.itemId)
                            val queue = provider.queue
                            // Remove the tagged item and everything after it
                            val count = queue.size - position
                            val itemIds = IntArray(count)
                            for (i in 0 until count) {
                                itemIds[i] = (queue[i + position] as MediaQueueItem).itemId
                            }
                            client.queueRemoveItems(itemIds, null)
                        }
                    }
                }
            }

            else -> with(target as RewardsDialog) {
                Log.d("RewardsDialog", "Bot\u00f3n cerrar presionado")
                dismissDialog()
            }
        }
    }
}
