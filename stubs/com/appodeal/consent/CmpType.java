// Stand-in for the Appodeal consent SDK's CMP type (ads, not served): which consent platform
// applies, as the consent server names it in its answer's header.
package com.appodeal.consent;

public enum CmpType {
    None("none"),
    Gdpr("gdpr"),
    Ccpa("ccpa");

    private final String typeName;

    CmpType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
