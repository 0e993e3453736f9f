/*
 * Game entry with a display position. Its natural order is descending by displayIndex, so sorting
 * indices 1, 5, 3 yields 5, 3, 1. Equal indices compare as 0, so a stable sort keeps their
 * original order.
 */
package com.application.krikey.api.models

data class ClientGame(
        var displayIndex: Int,
        var game: Game?,
        var requiresRegistration: Boolean
) : Comparable<ClientGame> {
    /**
     * This method determines the descending order of displayIndex, which is why we return the result
     * of this comparison inverted.
     *
     * @param other the game to compare against
     * @return negative int if this game's displayIndex is greater than the other's, positive int if it is smaller
     */
    override fun compareTo(other: ClientGame): Int {
        return other.displayIndex.compareTo(displayIndex)
    }
}
