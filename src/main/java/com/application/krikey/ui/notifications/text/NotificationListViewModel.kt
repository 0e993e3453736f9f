/*
 * One page of the inbox: the notifications of one tab (games: those about a game; social: those
 * about neither a game nor a subscription; all: every one), each turned into a NotificationItem
 * for the signed-in user, and whether the page's tab is the selected one. NotificationViewModel
 * builds it, injects it, then calls init and setup. A tapped row opens what its notification is
 * about: its game, else the shop for a subscription, else the profile of the user who caused it.
 */
package com.application.krikey.ui.notifications.text

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.NotificationEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.ui.notifications.InboxTab
import com.application.krikey.ui.notifications.NotificationEntityFilter
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class NotificationListViewModel(
    application: Application,
    private val notifications: List<NotificationEntity>,
    val tab: InboxTab
) : AndroidViewModelBase(application), NotificationClickListener {

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var navController: KrikeyNavController

    private var currentUser = BasicUser("", "", null, false)

    val isSelected = MutableLiveData(false)

    val items: ObservableList<Any> = ObservableArrayList()

    val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(NotificationItem::class.java) { itemBinding, _, _ ->
            itemBinding.set(BR.item, R.layout.notification_list_item).bindExtra(BR.listener, this)
        }

    /** Takes the signed-in user the texts are written for. */
    fun init() {
        sessionRepository.profile.value?.let { currentUser = it.toBasicUser() }
    }

    /** Fills the page with its tab's notifications, in the order they came. */
    fun setup() {
        items.clear()
        notifications.filter { isInTab(it) && NotificationEntityFilter.isEntityShown(it) }
            .mapTo(items) { NotificationTextFactory.createItem(it, currentUser, getApplication()) }
    }

    private fun isInTab(notification: NotificationEntity): Boolean = when (tab) {
        InboxTab.GAMES -> notification.game != null
        InboxTab.SOCIAL -> notification.game == null && notification.subscription == null
        InboxTab.ALL -> true
    }

    override fun onNotificationClick(item: NotificationItem) {
        val notification = item.entity
        val directions: NavDirections = when {
            item.gameId.isNotEmpty() -> NavGraphDirections.toGame(item.gameId)
            notification.subscription != null -> NavGraphDirections.toShop(false)
            else -> NavGraphDirections.actionGlobalProfile().setUserId(notification.user.id)
        }
        navController.navigate(directions)
    }
}
