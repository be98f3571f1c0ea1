package com.fentetix.common.ui.login.vm

import androidx.lifecycle.ViewModel

/** The view model of the login screen. */
class LoginViewModel : ViewModel()
