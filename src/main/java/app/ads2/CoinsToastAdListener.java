/*
 * Serves as a MAX ad listener whose only action is to reset AppUtils.adCount to 0 whenever an ad
 * is displayed. It also holds two static helpers: the coin-reward toast used by BonusGrantObserver
 * and a big-endian integer writer.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obdaza.R;

/** Listener de anuncios MAX que reinicia el contador de anuncios al mostrarse uno. */
public final class CoinsToastAdListener implements MaxAdListener {

    @Override
    public void onAdLoaded(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppUtils.adCount = 0;
    }

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    /** Muestra un toast personalizado para confirmar el premio en CoinsHax. */
    public static void showCoinsToast(Context context, int coins, String coinName) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The layout is inflated with no parent because it becomes the toast's own view.
            View layout = inflater.inflate(R.layout.toast_coins_success, null);

            ImageView icon = (ImageView) layout.findViewById(R.id.toast_coin_icon);
            TextView amount = (TextView) layout.findViewById(R.id.toast_coin_amount);
            TextView message = (TextView) layout.findViewById(R.id.toast_success_message);

            // For 50 coins and a null name, the text is "+50 CoinsHax".
            String coinText = "+" + coins + " " + (coinName != null ? coinName : "CoinsHax");

            // Each view is checked for null, so a layout missing one of the ids still shows the
            // rest.
            if (amount != null) {
                amount.setText(coinText);
            }

            if (message != null) {
                message.setText("¡Felicidades! Has ganado");
            }

            if (icon != null) {
                icon.animate()
                        .rotation(360)
                        .setDuration(800)
                        .start();
            }

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            // The layout starts hidden at 80% scale and fades and grows to full size over 300 ms,
            // while the icon spins once over 800 ms.
            layout.setAlpha(0f);
            layout.setScaleX(0.8f);
            layout.setScaleY(0.8f);

            layout.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300)
                    .start();

        } catch (Exception e) {
            // If any step fails, a plain short toast shows the same amount and name instead.
            Toast.makeText(context, new StringBuilder("¡Has ganado ").append(coins).append(" ").append(coinName == null ? "CoinsHax" : coinName).append("!").toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Escribe un entero en orden big-endian, byte a byte. */
    public static void writeInt(int v, mx.a_2 out) {
        // Bytes go most significant first, so 0x01020304 is passed to out.b as 01, 02, 03, 04.
        out.b((byte)(v >>> 24));
        out.b((byte)(v >>> 16));
        out.b((byte)(v >>> 8));
        out.b((byte)v);
    }
}
