/*
 * A purchase Unity asks the app to make from inside a game (UI action 4): the pack, the impulse
 * purchase and the game it is for, read from the action's payload JSON.
 */
package com.application.krikey.unity

import com.google.gson.Gson

data class ImpulsePurchaseRequest(
    val packId: String?,
    val impulsePurchaseId: String?,
    val gameId: String?
) {
    companion object {
        /** Reads the fields from a JSON object's text; other keys are ignored. */
        @JvmStatic
        fun fromString(json: String): ImpulsePurchaseRequest =
            Gson().fromJson(json, ImpulsePurchaseRequest::class.java)
    }
}
