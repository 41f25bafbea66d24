/*
 * Sends a view click to one of several actions, selected by the code given at construction, and
 * casts the stored target to the type each code expects. Code 0 fetches subtitle languages for the
 * settings screen. Codes 4 and 5 move on to the next activity. Code 6 opens the pinned list. Any
 * other code runs the reward-claim checks in order: countdown finished, no claim in progress, an
 * ads manager present, and an ad available. Only after all four pass is the rewarded ad shown.
 */
package app.clicks;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads2.AppUtils;
import app.home.HomeFragment2;

import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;
import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.ConfiigurationFirstLaunch;
import com.obdaza.ui.users.UserProfiles;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener2(Object target, int action) {
        this.action = action;

        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Languages are fetched on the IO scheduler and delivered on the main thread to
                // SubtitleLanguageCallback, which keeps a reference to the activity.
                settingsActivity.apiService.getSubtitleLanguages()
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SettingsActivity.SubtitleLanguageCallback(settingsActivity));
                break;
            case 1:
                com.applovin.impl.d0_2.b((com.applovin.impl.d0_2) obj, v);
                break;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) obj, v);
                break;
            case 3:
                NativeAuthParentFragment.n((NativeAuthParentFragment) obj, v);
                break;
            case 4:
                ConfiigurationFirstLaunch launch = (ConfiigurationFirstLaunch) obj;
                // A skip-login value of 1 goes straight to BaseActivity, and any other value, 0
                // included, opens LoginActivity first.
                Intent intent = new Intent(launch, launch.settings.getSettings().getSkipLogin() != 1 ? LoginActivity.class : BaseActivity.class);
                launch.startActivity(intent);
                // Finishing this screen keeps the back button from returning to it.
                launch.finish();
                break;
            case 5:
                UserProfiles profiles = (UserProfiles) obj;
                Intent intent1 = new Intent(profiles, BaseActivity.class);
                profiles.startActivity(intent1);
                profiles.finish();
                // This still runs after finish(), because finish() only schedules the activity to
                // close.
                profiles.prefsEditor.putBoolean("main_account", true).apply();
                break;

            case 6:
                HomeFragment2 fragment = (HomeFragment2) obj;
                // Uses the hosting activity for context and for the title string.
                // requireActivity() throws if the fragment is not attached.
                AppUtils.openContentList(fragment.requireActivity(), "pinned", fragment.requireActivity().getString(R.string.pinned), fragment.contentRepository, fragment.userRepository);

                break;
            default:
                RewardConfirmationDialog rewardDialog = (RewardConfirmationDialog) obj;
                // Confirmación de recompensa con anuncios obligatorios
                Log.d("RewardConfirmationDialog", "Botón confirmar presionado");
                
                try {
                    // Verificar si el countdown está finalizado
                    if (!rewardDialog.countdownFinished) {
                        Toast.makeText(rewardDialog.context, "Debes esperar a que termine el countdown", Toast.LENGTH_SHORT).show();
                        // Returning here leaves the button and the flags untouched, so the user
                        // can tap again once the countdown ends.
                        return;
                    }
                    
                    // Verificar si ya hay una reclamación en progreso
                    if (rewardDialog.claimInProgress) {
                        Log.d("RewardConfirmationDialog", "Ya se está procesando una recompensa, ignorando");
                        // Catches repeated taps while the ad from an earlier tap is still loading
                        // or showing.
                        return;
                    }
                    
                    // ANUNCIOS SIEMPRE OBLIGATORIOS - No hay verificación de premium
                    
                    // Verificar si AdsManager está inicializado
                    if (rewardDialog.adsManager == null) {
                        Log.e("RewardConfirmationDialog", "¡CRÍTICO! AdsManager es null - BLOQUEANDO reclamación");
                        Toast.makeText(rewardDialog.context, "Error: Sistema de anuncios no disponible", Toast.LENGTH_LONG).show();
                        // claimInProgress is still false at this point, and resetting the button
                        // lets a later tap try again.
                        rewardDialog.resetClaimButton();
                        return;
                    }
                    
                    // Verificar si hay anuncios disponibles
                    if (!rewardDialog.adsManager.isAnyAdAvailable()) {
                        Log.e("RewardConfirmationDialog", "¡CRÍTICO! No hay anuncios disponibles - BLOQUEANDO reclamación");
                        Toast.makeText(rewardDialog.context, "No hay anuncios disponibles. No puedes reclamar CoinsHax sin ver un anuncio.", Toast.LENGTH_LONG).show();
                        rewardDialog.setActionDescriptionText("Error: No hay anuncios disponibles");
                        rewardDialog.resetClaimButton();
                        return;
                    }
                    
                    Log.d("RewardConfirmationDialog", "Mostrando anuncio obligatorio - Recompensa se otorgará automáticamente");
                    
                    // Deshabilitar botón y mostrar estado de carga
                    rewardDialog.claimInProgress = true;
                    // claimInProgress is set just before this, so a second tap is stopped by the
                    // check above. Apart from the catch below, nothing in this branch clears the
                    // flag again.
                    rewardDialog.btnConfirm.setEnabled(false);
                    rewardDialog.btnConfirm.setAlpha(0.7f);
                    rewardDialog.btnConfirm.setText("Cargando anuncio...");
                    rewardDialog.setActionDescriptionText("Preparando anuncio... Complétalo para recibir tus CoinsHax automáticamente");
                    
                    // Mostrar anuncio
                    rewardDialog.adsManager.showRewardedAd();
                    
                } catch (Exception e) {
                    Log.e("RewardConfirmationDialog", "Error en confirmReward: " + e.getMessage(), e);
                    Toast.makeText(rewardDialog.context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    // Clears the flag set before the failing call so the claim can be retried.
                    rewardDialog.claimInProgress = false;
                    rewardDialog.resetClaimButton();
                }
                break;
        }
    }
}
