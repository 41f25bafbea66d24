/*
 * Orders RewardsActivitySimple.RewardOption objects by coins, fewest first, through a raw
 * Comparator.
 */
package com.obdaza.ui.monedas;

import java.util.Comparator;

public final class ExchangeOptionComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        RewardsActivitySimple.RewardOption rewardOption = (RewardsActivitySimple.RewardOption) o1;
        RewardsActivitySimple.RewardOption rewardOption2 = (RewardsActivitySimple.RewardOption) o2;
        // Integer.compare avoids subtraction overflow; non-RewardOption arguments throw
        // ClassCastException at the casts.
        return Integer.compare(rewardOption.coins, rewardOption2.coins);
    }
}
