/*
 * One user row of search (a result of query, or a recent search): the user's handle, taps on the
 * row and its close button told to the listener, and following the user through the follows
 * repository (not offered on the signed-in user's own row).
 */
package com.application.krikey.ui.discovery.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.api.models.BasicUser
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchUserItemViewModel(
    val query: String,
    val user: BasicUser,
    application: Application,
    private val listener: OnItemClickedListener,
    private val followsRepository: IFollowsRepository
) : AndroidViewModelBase(application) {

    @Inject
    lateinit var sessionRepository: ISessionRepository

    val isFollowing = MutableLiveData(followsRepository.isFollowing(user.id))

    fun isOwnAccount(): Boolean = sessionRepository.userId.value == user.id

    fun onItemClicked() = listener.onItemClicked(user)

    fun onCloseTapped() = listener.onCloseTapped(user)

    fun onFollowClicked() {
        val follow = isFollowing.value != true
        viewModelScope.launch {
            val done = if (follow) followsRepository.follow(user.id) else followsRepository.unfollow(user.id)
            if (done) isFollowing.value = follow
        }
    }
}
