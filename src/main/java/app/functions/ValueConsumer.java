package app.functions;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handlers by kind. 6: a request's result is posted to the view model's LiveData (the
 * target), which the screen observes.
 */
public final class ValueConsumer implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public ValueConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((MutableLiveData<Object>) target).postValue(value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
