// Stand-in for AwesomeValidation (com.basgeekball:awesome-validation): the validation styles the app
// uses; TEXT_INPUT_LAYOUT shows errors on TextInputLayout views.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
