/*
 * Multi-mode click listener whose mode selects the action and the type target is cast to. Mode 0
 * clears the settings screen's session, subscription, config and account stores, empties and
 * reloads the movie lists, deletes the cache directory, then restarts at the splash screen. Modes
 * 1 and 2 pass the click to static helpers. Mode 3 hides the player overlay. Mode 4 toggles the
 * download dialog's expandable section and its header. Mode 5 leaves the anime details screen with
 * a custom animation. Any other mode opens the configured external link, or a string-resource
 * address when that link is null or blank.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment2;
import app.listeners.AddDownloadDialog;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.obdaza.R;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SettingsActionClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Cast per mode to one of six types; a mismatched pairing throws ClassCastException on click.
     */
    public final Object target;

    public SettingsActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){

            case 0:
                SettingsActivity main = (SettingsActivity) target;

                // Every store is cleared and the cache deleted before reload() runs, so the lists
                // reload against emptied state.
                main.userSession.clear();
                main.subscriptionRepo.clear();
                main.appConfig.clear();
                main.accountRepo.clear();
                main.moviesListViewModel.clearAll();

                try {
                    // A deletion error is logged at debug level and swallowed, so a partly deleted
                    // cache still leads to the restart.
                    SettingsActivity.deleteRecursively(main.getCacheDir());
                } catch (Exception e) {
                    timber.log.Timber.d("Error Deleting : %s", e.getMessage());
                }

                main.moviesListViewModel.reload();

                // The splash screen is started before this activity finishes, so settings leaves
                // the back stack; activities below it are not closed by this call.
                main.startActivity(new Intent(main, SplashActivity.class));
                main.finish();

                break;

            case 1:
                OtpPhoneFragment.n((OtpPhoneFragment) target, view);
                break;

            case 2:
                PayPalBillingAgreementsTermsHeaderView.a((PayPalBillingAgreementsTermsHeaderView) target, view);
                break;

            case 3:
                // Hides the overlay; this branch never shows it again.
                int statusNone = EasyPlexMainPlayer.statusNone;
                ((EasyPlexMainPlayer) target).binding.overlayView
                        .setVisibility(View.GONE);
                break;

            case 4:
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                ExpandableLayout expandableLayout = dialog.binding.expandableLayout;
                int state = expandableLayout.getState();
                // States 2 and 3 mean the layout is expanding or expanded
                if (state != 2 && state != 3) {
                    // Collapsed or collapsing states expand, so a tap during a collapse reverses
                    // it.
                    expandableLayout.setExpanded(true);
                } else {
                    expandableLayout.setExpanded(false);
                }
                ExpansionHeader header = dialog.binding.expansionHeader;
                // The header flips its own expanded flag, separately from the layout state read
                // above; true is passed as the second argument.
                header.setExpanded(!header.expanded, true);
                break;

            case 5:
                int none = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) target;
                // Calling overridePendingTransition right after the back press sets the animation
                // for the finish that the press triggers.
                detailsActivity.onBackPressed();
                detailsActivity
                        .overridePendingTransition(R.anim.animate_split_enter,
                                R.anim.animate_split_exit);
                break;

            default:

                HomeFragment2 fragment = (HomeFragment2) target;

                // Same rule as the other link buttons: a null or whitespace-only URL falls back to
                // the string resource.
                if (fragment
                        .appConfig
                        .getSettings()
                        .getExternalLinkUrl() !=
                        null &&
                        !fragment
                                .appConfig
                                .getSettings()
                                .getExternalLinkUrl()
                                .trim()
                                .isEmpty()) {
                    // Opened from the host activity with ACTION_VIEW; requireActivity() throws if
                    // the fragment is detached.
                    fragment
                            .requireActivity()
                            .startActivity(
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                    fragment
                                                            .appConfig
                                                            .getSettings()
                                                            .getExternalLinkUrl())));
                } else {
                    // The fallback is started through the fragment rather than its activity.
                    fragment
                            .startActivity(
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                    fragment
                                                            .getString(
                                                                    R.string
                                                                            .yobex))));
                }

                break;
        }
    }
}
