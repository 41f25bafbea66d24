/*
 * Callable whose kind field picks the work: kind 0 loads a notification item from the service's
 * store by an id passed as a numeric string; any other kind runs the target Runnable and returns
 * the argument unchanged.
 */
package app.notifications;

import app.injection.AppComponent;

import com.obdaza.ui.notifications.NotificationHandlerService;

import java.util.concurrent.Callable;

public final class ThunkCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;
    
    public ThunkCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public Object call() {
        switch (kind) {
            case 0:
                AppComponent appComponent = ((NotificationHandlerService) target).appComponent;
                // A non-numeric or null id makes parseInt throw NumberFormatException, which
                // propagates out of call.
                int itemId = Integer.parseInt((String) argument);
                return appComponent.notificationStore.findById(itemId);
            default:
                ((Runnable) target).run();
                return argument;
        }
    }
}
