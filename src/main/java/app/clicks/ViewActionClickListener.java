/*
 * One click listener shared by several screens, where action picks both the class of target and
 * what the click does. The actions open the developer page, toggle search suggestions, leave the
 * player, forward a click to a fragment's button, and, for any other value, load a rewards
 * category.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.search.DiscoverFragment;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads2.ViewUtils;
import app.browse.NetworksGenresFragment;

public final class ViewActionClickListener implements View.OnClickListener {

  public final Object target;
  public final int action;

  public ViewActionClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override public void onClick(View view) {
    switch (this.action) {
      case 0: {
        SettingsActivity activity = (SettingsActivity) target;
        // An empty configured URL falls back to a fixed store page, and any non-empty value is
        // opened as given.
        if (activity.appConfig.getData().getDeveloperUrl().isEmpty()) {
            activity.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://marketplace.example/user/developer"))
          );
        } else {
            activity.startActivity(
                new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(activity.appConfig.getData().getDeveloperUrl()))
            );
        }
        break;
      }
      case 1: {
        DiscoverFragment fragment = (DiscoverFragment) target;
        // Only drawer mode 1 toggles: a GONE layout is shown with an animation and any other
        // visibility hides it, while other modes always set it to GONE.
        if (fragment.settings.getSettings().getDrawerMode() == 1) {
            if (fragment.binding.suggestionsLayout.getVisibility() == View.GONE) {
                fragment.showSuggestionsAnimated();
            } else {
                ViewUtils.hideView(fragment.binding.suggestionsLayout);
            }
        } else {
            fragment.binding.suggestionsLayout.setVisibility(View.GONE);
        }
        break;
      }
      case 2: {
        int statusNone = EasyPlexMainPlayer.statusNone;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
        // Hands off to the player's normal back handling instead of finishing the activity
        // directly.
        player.onBackPressed();
        break;
      }
      case 3: {
        NetworksGenresFragment fragment = (NetworksGenresFragment) target;
        // Reuses the fragment's own button handler by simulating a click on that button.
        fragment.binding.actionButton.performClick();
        break;
      }
      default: {
        int errorCode = RewardsActivitySimple.ERROR_CODE;
        RewardsActivitySimple activity = (RewardsActivitySimple) target;
        Log.d("RewardsActivity", "Botón ad rewards category presionado");
        // The "adrewards" category is loaded for every action value not handled above.
        activity.loadRewardsByCategory("adrewards");
        break;
      }
    }
  }
}
