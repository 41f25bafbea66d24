/*
 * Single-method builder contract that AddressElementComponentBuilder implements to take the
 * Application.
 */
package paymentsheet.injection;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface ComponentFactory2 {
    @NotNull
    AddressElementComponentBuilder application(@NotNull Application application);
}
