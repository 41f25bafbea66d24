/*
 * Delivers LiveData values by mode: 0 passes a Boolean to expanded cart details, 1 seeks the main
 * player to a saved resume position, and any other mode submits a paged list to a category
 * fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.CategorySpinnerListener;

import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import androidx.paging.PagedList;

import app.player.PlayerViewModel2;

import app.player.callbacks.BasePlayerActivity;

import app.ads2.AppUtils;

public final class w_2 implements Observer {
    public final int b;
    public final Object c;

    public w_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.c;
        switch (b) {
            case 0:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) target, (Boolean) o);
                return;
            case 1:
                {
                    Resume resume = (Resume) o;
                    int status = EasyPlexMainPlayer.statusNone;
                    // The cast checks for the concrete main player type, although only base-player
                    // members are used after it.
                    BasePlayerActivity player = (EasyPlexMainPlayer) target;
                    player.getClass();
                    // Resume only when the saved position belongs to this media and device
                    if (resume != null) {
                        if (resume.getMediaId() != null) {
                            // The media ids are compared with equals, so they match only when they
                            // have the same type and value; the device id must also equal this
                            // device's.
                            if (resume.getMediaId().equals(((PlayerViewModel2) player.getPlayerController()).getMediaId()) && AppUtils.getDeviceId(player).equals(resume.getDeviceId())) {
                                // Negative positions are clamped to 0: for example, -5 seeks to 0,
                                // while 90000 seeks to 90000 after widening to long.
                                if (resume.getPosition().intValue() < 0) {
                                    player.player.seekTo(0L);
                                } else {
                                    player.player.seekTo(resume.getPosition().intValue());
                                }
                            } else {
                                player.player.seekTo(0L);
                            }
                        } else {
                            player.player.seekTo(0L);
                        }
                    }
                    return;
                }
            default:
                {
                    // Unlike the genre listener branch in v_2, a null list is not filtered out
                    // here.
                    PagedList items = (PagedList) o;
                    ((CategorySpinnerListener) target).fragment.adapter.submitList(items);
                    return;
                }
        }
    }
}
