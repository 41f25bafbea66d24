package y5;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A screen's state holder: j holds the current pair (a key and its text), null while there is none. */
public class o_2 {
    public final MutableStateFlow<Pair<Object, String>> j = StateFlowKt.MutableStateFlow(null);
}
