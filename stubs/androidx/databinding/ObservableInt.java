// Stand-in for androidx.databinding:databinding-runtime (ObservableInt): not served here.
package androidx.databinding;

/**
 * Unlike the library's ObservableInt, this stub is neither Parcelable nor Serializable.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
