// Stand-in for Vungle (Vungle SDK 6): the error of a failed init, load or play, with a code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int UNKNOWN_ERROR = 0;
    public static final int NO_SERVE = 1;
    public static final int VUNGLE_NOT_INTIALIZED = 9;

    private final int exceptionCode;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
