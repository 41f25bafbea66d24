// Stand-in for AwesomeValidation (com.basgeekball:awesome-validation): keeps (field, regex, message)
// rules; validate() matches each field's text against its regex and shows the message as the
// error of the TextInputLayout (TEXT_INPUT_LAYOUT style), clear() removes the errors.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {

    private static final class Rule {
        final TextInputLayout layout;
        final Pattern pattern;
        final String errorMessage;

        Rule(TextInputLayout layout, Pattern pattern, String errorMessage) {
            this.layout = layout;
            this.pattern = pattern;
            this.errorMessage = errorMessage;
        }
    }

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        this.errorTextAppearance = styleId;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    /**
     * Each rule needs a TextInputLayout at viewId whatever style was chosen, unlike the library,
     * whose other styles also work on plain EditText fields.
     */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        TextInputLayout layout = activity.findViewById(viewId);
        if (layout == null) {
            throw new IllegalArgumentException("No TextInputLayout with id " + viewId + " for " + style);
        }
        rules.add(new Rule(layout, pattern, activity.getString(errMsgId)));
    }

    /** True when every field's whole text matches its pattern; each failing field shows its error. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText editText = rule.layout.getEditText();
            String text = editText != null ? editText.getText().toString() : "";
            if (rule.pattern.matcher(text).matches()) {
                rule.layout.setError(null);
                rule.layout.setErrorEnabled(false);
            } else {
                if (errorTextAppearance != 0) {
                    rule.layout.setErrorTextAppearance(errorTextAppearance);
                }
                rule.layout.setErrorEnabled(true);
                rule.layout.setError(rule.errorMessage);
                valid = false;
            }
        }
        return valid;
    }

    public void clear() {
        for (Rule rule : rules) {
            rule.layout.setError(null);
            rule.layout.setErrorEnabled(false);
        }
    }
}
