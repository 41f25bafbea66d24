package app.callbacks;

import android.content.Intent;

import com.obdaza.data.model.plans.Plan;

/**
 * Reads the Plan passed as the "payment" parcelable extra.
 */
public final class PlanExtractor {
    public static Plan getPlanExtra(Intent intent) {
        return intent.getParcelableExtra("payment", Plan.class);
    }
}
