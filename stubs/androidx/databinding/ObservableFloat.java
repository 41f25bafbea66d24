// Stand-in for androidx.databinding:databinding-runtime (ObservableFloat): not served here.
package androidx.databinding;

/**
 * Unlike the library's ObservableFloat, this stub is neither Parcelable nor Serializable.
 */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
