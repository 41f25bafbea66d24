package app.ui.dialogs;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.register.RegistrationSucess;

/**
 * The type value selects the expected target: 0 is RegistrationSucess, 1 is HomeFragment2, and
 * anything else is MovieDetailsActivity.
 */
public final class NavigationClickListener implements View.OnClickListener {
  public final int type;

  public final Object target;

  public NavigationClickListener(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    switch(this.type) {
      case 0:
        int i = RegistrationSucess.NO_FLAGS;
        RegistrationSucess RegistrationSucess = (RegistrationSucess) this.target;
        RegistrationSucess.getClass();
        // Opens BaseActivity and finishes the success screen, so back does not return to it.
        RegistrationSucess.startActivity(new Intent(RegistrationSucess, BaseActivity.class));
        RegistrationSucess.finish();
        break;
      case 1:
        int i2 = HomeFragment2.adImpressionCount;
        HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
        homeFragment2.getClass();
        // requireActivity throws if the fragment is not attached to an activity.
        homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), LoginActivity.class));
        break;
      default:
        int i3 = MovieDetailsActivity.NONE;
        MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
        movieDetailsActivity.onBackPressed();
        // This must follow onBackPressed so the custom animations replace the default exit
        // transition.
        movieDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
        break;
    }
  }
}
