// Stand-in for androidx.databinding:databinding-common (Observable): not served here. Written from
// the app's callers: an object whose properties can be watched by a binding.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, or BR._all (0) when the whole object changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
