/*
 * Copies a switch's checked state into the settings activity's preferences under the key
 * "enable_extentions". Each change is written with apply, so the value is saved in the background
 * and the click does not wait for it.
 */
package app.clicks;

import android.widget.CompoundButton;

import com.obdaza.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener2 implements CompoundButton.OnCheckedChangeListener {
  public final SettingsActivity activity;

  public ExtensionsToggleListener2(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      this.activity.prefsEditor.putBoolean("enable_extentions", true).apply();
    } else {
      this.activity.prefsEditor.putBoolean("enable_extentions", false).apply();
    }
  }
}
