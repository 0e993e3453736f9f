/*
 * A magic pouch a game offers the user to buy (an impulse purchase): the pouch's SKU (packId), the
 * game's id for the offer, and the game.
 */
package com.application.krikey.api.models

data class PendingMagicPouchPurchase(
    val packId: String?,
    val impulsePurchaseId: String?,
    val gameId: String?
)
