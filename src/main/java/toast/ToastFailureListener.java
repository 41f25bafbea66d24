package toast;

/** Told when a toast could not be shown. */
public interface ToastFailureListener {
    void onToastFailed();
}
