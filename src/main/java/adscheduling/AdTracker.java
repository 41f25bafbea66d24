package adscheduling;

import java.util.ArrayList;
import java.util.List;

/** The ads the player may show (their urls), handed out in turn, and how many were shown. */
public final class AdTracker {
    public final List<String> ads = new ArrayList<>();
    public int shown;
    private int next;

    public String nextAd() {
        if (ads.isEmpty()) {
            return null;
        }
        String ad = ads.get(next % ads.size());
        next++;
        return ad;
    }
}
