package account;

import androidx.databinding.BaseObservable;

/** The account form's observable state: the computed result and where its computation stands. */
public class AccountForm extends BaseObservable {
    public String result;
    public Status status;

    public enum Status {
        CALCULATED
    }
}
