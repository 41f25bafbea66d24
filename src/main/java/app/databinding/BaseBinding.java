/*
 * Abstract data-binding base that only passes its three constructor arguments up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object o, View view, int i) {
        super(o, view, i);
    }
}
