// Stand-in for Wortise: the reward of a completed rewarded ad.
package com.wortise.ads.rewarded.models;

public class Reward {
    private final boolean success;
    private final String label;
    private final int amount;

    public Reward(boolean success, String label, int amount) {
        this.success = success;
        this.label = label;
        this.amount = amount;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
