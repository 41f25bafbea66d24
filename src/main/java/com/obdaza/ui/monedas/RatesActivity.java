package com.obdaza.ui.monedas;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The coins exchange page opened from the rewards screen: shows the user's balance and, when the
 * redeem dialog picked one, the chosen exchange (coins, price and label).
 */
public class RatesActivity extends AppCompatActivity {
    public TextView balanceText;
    public TextView exchangeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        balanceText = new TextView(this);
        exchangeText = new TextView(this);
        root.addView(balanceText);
        root.addView(exchangeText);
        setContentView(root);

        balanceText.setText("CoinsHax: " + getIntent().getIntExtra("CURRENT_COINS", 0));
        if (getIntent().hasExtra("COINS_AMOUNT")) {
            String label = getIntent().getStringExtra("COINS_LABEL");
            exchangeText.setText(getIntent().getIntExtra("COINS_AMOUNT", 0) + " CoinsHax = $"
                    + getIntent().getIntExtra("COINS_PRICE", 0) + (label != null ? " (" + label + ")" : ""));
        }
    }
}
