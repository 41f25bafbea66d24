// Stand-in for the Appodeal consent SDK's consent status (ads, not served): the user's consent,
// as the consent server names it in its answer's header.
package com.appodeal.consent;

public enum ConsentStatus {
    Unknown("UNKNOWN"),
    Required("REQUIRED"),
    NotRequired("NOT_REQUIRED"),
    Obtained("OBTAINED");

    private final String statusName;

    ConsentStatus(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }
}
