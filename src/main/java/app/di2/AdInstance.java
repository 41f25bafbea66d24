/*
 * AdBase subclass that adds nothing and passes its AdData straight to the parent.
 */
package app.di2;

import ri.AdBase;

import si.AdData;

public final class AdInstance extends AdBase {

    public AdInstance(AdData data) {
        super(data);
    }
}
