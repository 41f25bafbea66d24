package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A callback that hands each value on to the function it wraps.
 */
public final class FunctionCallback {

    public final Function1 function;

    public FunctionCallback(Function1 function) {
        this.function = function;
    }
}
