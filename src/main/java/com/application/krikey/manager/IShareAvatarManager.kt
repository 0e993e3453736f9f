/*
 * Avatar share requests from Unity, one Event each: a post to the feed with its data, or a plain
 * share of the file at a path.
 */
package com.application.krikey.manager

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event

interface IShareAvatarManager {
    val postAvatar: LiveData<Event<PostAvatarData>>
    val shareAvatar: LiveData<Event<String>>
}
