/*
 * Holds the display state for one recommended user and forwards profile, follow and dismiss taps
 * to the listener with that user's id. The user is fixed at construction, so a null user leaves
 * loadingUser true and makes every action do nothing. follow also sets followIsPlaying to true.
 */
package com.application.krikey.ui.videofeed.recommended

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.BasicUser
import com.application.krikey.core.AndroidViewModelBase

class RecommendedItemViewModel(
    application: Application,
    basicUser: BasicUser?,
    val listener: IItemListener?
) : AndroidViewModelBase(application) {

    val isInstruction = MutableLiveData<Boolean>(false)
    val user: MutableLiveData<BasicUser> = MutableLiveData<BasicUser>()
    val username = MutableLiveData("")
    val loadingUser = MutableLiveData(true)
    val followIsPlaying = MutableLiveData<Boolean>(false)

    init {
        user.value = basicUser
        username.value = basicUser?.userHandle
        loadingUser.value = basicUser == null
    }

    @JvmName("getUserValue")
    fun getUser(): BasicUser? = user.value

    fun dispose() {

    }

    fun onOpenProfile(view: View) {
        listener?.apply {
            user.value?.let {
                openProfile(it.id)
            }
        }
    }

    fun follow() {
        listener?.apply {
            user.value?.let {
                followUser(it.id)
                followIsPlaying.value = true
            }
        }
    }

    /**
     * The view fades to half opacity only when both a listener and a user exist.
     */
    fun dismiss(container: View) {
        listener?.apply {
            user.value?.let {
                dismissItem(it.id)
                container.alpha = 0.5f
            }
        }

    }

    companion object
}
