/*
 * Mutable signup options; every field has a default, and enterScreen starts from
 * DefaultValues.defaultEnterScreen().
 */
package com.application.krikey.manager

import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues
import com.application.krikey.util.DefaultValues

data class SignupBundle(
        var dialogBox: DialogBoxValues? = null,
        var unityCommand: String? = null,
        var enterScreen: String? = DefaultValues.defaultEnterScreen(),
        var darkerBackground: Boolean = false,
        var redirectToGame: Boolean = false
)
