/*
 * Collects the field keys used in Unity messages. Keys are case-sensitive and mixed in style:
 * GameId reads "gameId" while UiGameId reads "GameId", and LoadingProgress reads "Progress". A key
 * must be used exactly as written here for a field to match.
 */
package com.application.krikey.unity

object UnityMessageField {
    const val AvatarAR = "ar"
    const val EventName = "eventName"
    const val EnterScreen = "enterScreen"
    const val Properties = "properties"
    const val GameAR = "isAR"
    const val PostToFeed = "postToFeed"
    const val HasAddedReaction = "hasAddedReaction"
    const val HasAvatarChanged = "hasAvatarChanged"
    const val Message = "Message"
    const val ErrorType = "ErrorType"
    const val DisplayMessage = "DisplayMessage"
    const val LoadingProgress = "Progress"
    const val GameName = "GameName"
    const val GameId = "gameId"
    const val kollabUsername = "kollabUsername"
    const val kollabUserId = "kollabUserId"
    const val kollabVideoId = "kollabVideoId"
    const val isKollab = "isKollab"
    const val UiGameId = "GameId"
    const val Value = "Value"
    const val CollectibleId = "collectibleId"
    const val Path = "path"
    const val CollectibleTransactionId = "collectibleTransactionId"
}
