/*
 * The view model of the developer tools' message dialog; its binding reads nothing from it.
 */
package com.application.krikey.ui.settings.devtool

import androidx.lifecycle.ViewModel

class DevToolMessageViewModel : ViewModel()
