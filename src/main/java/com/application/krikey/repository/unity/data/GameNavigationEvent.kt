/*
 * One UI action from Unity for the app to carry out: the action code (UnityUIState), a flag it
 * passes (for action "0" whether the bottom bar shows), the tab and game to navigate to, and the
 * purchase it asks for. The game screen reads it as UiActionData: action, enabled, the user id the
 * tab id carries for action "3" (empty when none) and impulsePurchaseRequest.
 */
package com.application.krikey.repository.unity.data

import com.application.krikey.unity.ImpulsePurchaseRequest

data class GameNavigationEvent(
    val actionId: String = "",
    val passedValue: Boolean = false,
    val navigationTabId: String? = null,
    val gameId: String? = null,
    val request: ImpulsePurchaseRequest? = null
) {
    val bottomBarVisible: Boolean
        get() = passedValue
    val action: String
        get() = actionId
    val enabled: Boolean
        get() = passedValue
    val userId: String
        get() = navigationTabId ?: ""
    val impulsePurchaseRequest: ImpulsePurchaseRequest?
        get() = request
}
