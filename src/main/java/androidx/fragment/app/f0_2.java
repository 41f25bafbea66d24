package androidx.fragment.app;

import java.util.HashMap;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A one-entry form body (e.g. ("op", "embed") for a host's embed request), and, as a Predicate,
 * filters by kind: 8 keeps the selected download rows that are present (not null).
 */
public final class f0_2 implements Predicate<Object> {

    private final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 8:
                return item != null;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    public static HashMap<String, String> e(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
