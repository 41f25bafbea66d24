/*
 * PrerollBase subclass that adds nothing and passes its PrerollConfig straight to the parent.
 */
package app.di2;

import qi.PrerollConfig;

import si.PrerollBase;

public final class PrerollAdInstance extends PrerollBase {

    public PrerollAdInstance( PrerollConfig config) {
        super(config);
    }
}
