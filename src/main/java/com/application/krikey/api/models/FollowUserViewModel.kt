/*
 * One row of a follow list: the follow relation as the backend returns it (who follows, who is
 * followed), and the row's display state the list fills in (the user shown, whether it is the
 * signed-in user, whether they are followed and a follow request is running). The display state is
 * transient, so JSON never carries it.
 */
package com.application.krikey.api.models

import androidx.lifecycle.MutableLiveData

data class FollowUserViewModel(
    val followingUser: BasicUser? = null,
    val followedUser: BasicUser? = null
) {
    @Transient
    var user: BasicUser? = null

    @Transient
    var isSessionUser: Boolean = false

    @Transient
    val isFollowing: MutableLiveData<Boolean?> = MutableLiveData()

    @Transient
    val isFollowLoading: MutableLiveData<Boolean> = MutableLiveData(false)
}
