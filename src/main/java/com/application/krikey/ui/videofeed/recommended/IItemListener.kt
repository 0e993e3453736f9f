/*
 * Taps on a recommended user's row, each with that user's id: open their profile, follow them,
 * or dismiss the recommendation.
 */
package com.application.krikey.ui.videofeed.recommended

interface IItemListener {

    fun openProfile(userId: String)

    fun followUser(userId: String)

    fun dismissItem(userId: String)
}
