/*
 * The view model of the verify-account screen; its binding reads nothing from it.
 */
package com.application.krikey.account.verify

import androidx.lifecycle.ViewModel

class VerifyAccountViewModel : ViewModel()
