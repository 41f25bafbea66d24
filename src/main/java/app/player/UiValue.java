package app.player;

import androidx.databinding.ObservableField;

/**
 * A bound value of the player's state whose current value is also read directly (value). Setting
 * it updates value and tells the bound views.
 */
public class UiValue<T> extends ObservableField<T> {
    public T value;

    public UiValue(T value) {
        super(value);
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
        super.set(value);
    }
}
