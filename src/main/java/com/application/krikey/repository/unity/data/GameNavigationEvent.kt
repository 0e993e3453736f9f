/*
 * One UI action from Unity for the app to carry out: the action code (UnityUIState), a flag it
 * passes (for action "0" whether the bottom bar shows), the tab and game to navigate to, and the
 * purchase it asks for.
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
}
