package com.obdaza.ui.monedas;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.injection.AuthRepository;
import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

/**
 * The coins exchange page opened from the rewards screen: shows the user's balance and, when the
 * redeem dialog picked one, the chosen exchange (its coins for its premium days). Confirming sends
 * the exchange request, as the rewards screen's redeem builds it, and shows the server's answer
 * and the new balance.
 */
public class RatesActivity extends AppCompatActivity {
    public AuthRepository authRepository;
    public TextView balanceText;
    public TextView exchangeText;
    public Button confirmButton;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        balanceText = new TextView(this);
        exchangeText = new TextView(this);
        confirmButton = new Button(this);
        resultText = new TextView(this);
        root.addView(balanceText);
        root.addView(exchangeText);
        setContentView(root);

        balanceText.setText("CoinsHax: " + getIntent().getIntExtra("CURRENT_COINS", 0));
        if (getIntent().hasExtra("COINS_AMOUNT")) {
            // The rewards screen hands the option's days as COINS_AMOUNT and its coins as COINS_PRICE.
            int days = getIntent().getIntExtra("COINS_AMOUNT", 0);
            String label = getIntent().getStringExtra("COINS_LABEL");
            exchangeText.setText(getIntent().getIntExtra("COINS_PRICE", 0) + " CoinsHax = "
                    + (label != null ? label : days + " días premium"));
            confirmButton.setText("Canjear");
            confirmButton.setOnClickListener(v -> exchange(days));
            root.addView(confirmButton);
            root.addView(resultText);
        }
    }

    /** Sends the exchange of the coins for these days; the answer shows below. */
    public final void exchange(int days) {
        confirmButton.setEnabled(false);
        Map<String, Object> body = new HashMap<>();
        body.put("days", days);
        authRepository.api.exchangePromocode(body)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    Map<?, ?> result = (Map<?, ?>) answer;
                    resultText.setText("¡Premium activado! Has canjeado " + getIntent().getIntExtra("COINS_PRICE", 0)
                            + " CoinsHax. Premium hasta " + result.get("expired_in"));
                    balanceText.setText("CoinsHax: " + ((Number) result.get("coins")).intValue());
                }, error -> {
                    confirmButton.setEnabled(true);
                    resultText.setText(message(error));
                });
    }

    /** The server's message of a refused exchange, or a general error. */
    static String message(Throwable error) {
        if (error instanceof HttpException) {
            try {
                JsonObject body = JsonParser.parseString(((HttpException) error).response().errorBody().string()).getAsJsonObject();
                if (body.has("message")) return "Error: " + body.get("message").getAsString();
            } catch (Exception ignored) {
                // Not a JSON answer: the general error below.
            }
        }
        return "Error realizando el canje";
    }
}
