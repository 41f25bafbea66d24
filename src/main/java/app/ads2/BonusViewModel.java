/*
 * Data-binding model holding two observable Boolean flags, enabled and visible, both starting as
 * false; views bound to it update when either field is set.
 */
package app.ads2;

import androidx.databinding.ObservableField;

/** Modelo observable con dos indicadores booleanos que inician en falso. */
public final class BonusViewModel extends androidx.databinding.BaseObservable {
    public final ObservableField<Boolean> bonusEnabled;
    public final ObservableField<Boolean> bonusVisible;

    public BonusViewModel() {
        new ObservableField<>(Boolean.FALSE);
        bonusEnabled = new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        bonusVisible = new ObservableField<>(Boolean.FALSE);
    }
}
