/*
 * Backs the recommended-users list: load asks the backend whom the signed-in user may want to
 * follow and lists one RecommendedItemViewModel per user. The rows call back here: open the
 * user's profile, follow them, or dismiss the row from the list.
 */
package com.application.krikey.ui.videofeed.recommended

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.BasicUser
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.ui.profile.ProfileDirections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * Each RecommendedItemViewModel is created with this view model as its IItemListener, so row taps
 * come back to openProfile, followUser and dismissItem.
 */
class RecommendationsViewModel(application: Application) : AndroidViewModelBase(application), IItemListener {

    lateinit var apiClient: KrikeyAPIClient

    lateinit var navController: KrikeyNavController

    lateinit var repository: IProfileRepository

    lateinit var sessionRepository: ISessionRepository

    /**
     * followUser is the only caller of followsRepository in the code shown.
     */
    @Inject
    lateinit var followsRepository: IFollowsRepository

    /**
     * True from the start of load until its result is applied, and set back to false whether the
     * read succeeded or failed.
     */
    val loading = MutableLiveData(false)

    val listItems: ObservableList<RecommendedItemViewModel> = ObservableArrayList()

    /**
     * Every row binds recommended_list_item and receives its item view model as the viewModel
     * variable.
     */
    val onItemBind = OnItemBind<RecommendedItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.recommended_list_item)
    }

    fun load() {
        loading.value = true
        viewModelScope.launch {
            // The backend call runs on the IO dispatcher, and the list is changed back on the main
            // thread of viewModelScope, where bound lists must be updated.
            val users: List<BasicUser>? = withContext(Dispatchers.IO) {
                try {
                    apiClient.apiService.getRecommendedUsers()
                } catch (e: Exception) {
                    KrikeyLog.e(TAG, "Reading the recommended users failed: ${e.message}")
                    null
                }
            }
            // Only a successful read replaces the rows; an empty answer clears the list, and for
            // example 3 users give 3 new rows.
            if (users != null) {
                listItems.clear()
                users.mapTo(listItems) { RecommendedItemViewModel(getApplication(), it, this@RecommendationsViewModel) }
            }
            loading.value = false
        }
    }

    override fun openProfile(userId: String) {
        navController.navController.navigate(ProfileDirections.toNestedProfile().setUserId(userId))
    }

    override fun followUser(userId: String) {
        viewModelScope.launch {
            // Only the follow call is made here, and the row stays in the list.
            followsRepository.follow(userId)
        }
    }

    override fun dismissItem(userId: String) {
        // Removes the first row whose user has this id; a row with no user, or no match at all,
        // leaves the list as it is.
        listItems.firstOrNull { it.getUser()?.id == userId }?.let { listItems.remove(it) }
    }

    companion object {
        private const val TAG = "RecommendationsViewModel"
    }
}
