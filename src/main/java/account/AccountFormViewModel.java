package account;

import androidx.lifecycle.ViewModel;

/** Keeps the account form's state across configuration changes. */
public class AccountFormViewModel extends ViewModel {
    public final AccountForm form = new AccountForm();
}
