package registry;

import java.util.ArrayList;
import java.util.List;

/** Callbacks registered in order; the lambda groups s_2 and t_2 walk them. */
public class CallbackRegistry {
    public final List<Callback> callbacks = new ArrayList<>();

    /** One registered callback. */
    public interface Callback {
        void fire();
    }
}
