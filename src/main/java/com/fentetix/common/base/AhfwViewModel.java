package com.fentetix.common.base;

import androidx.lifecycle.ViewModel;

/** The view model of screens that keep no state of their own. */
public class AhfwViewModel extends ViewModel {
}
