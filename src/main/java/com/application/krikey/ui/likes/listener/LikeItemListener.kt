/*
 * Taps on a row of a video's likes: the user who liked it.
 */
package com.application.krikey.ui.likes.listener

import com.application.krikey.api.models.BasicUser

interface LikeItemListener {
    fun onLikerClicked(user: BasicUser)
}
