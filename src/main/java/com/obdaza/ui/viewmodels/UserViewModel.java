/*
 * A view model with no fields or methods of its own.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class UserViewModel extends ViewModel {
}
