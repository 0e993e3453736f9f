/*
 * Loads the notification inbox and turns it into one page view model per inbox tab, while tracking
 * loading state and the selected tab. The usual entry point is refreshNotifications: it cancels
 * the app's notifications in the system tray, starts watching connectivity and fetches. The
 * connectivity observer fetches again when a connection appears while no pages are loaded. Each
 * successful load rebuilds pageItems from scratch, and stop detaches the observer and empties the
 * pages.
 */
package com.application.krikey.ui.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.KrikeyApplication
import com.application.krikey.R
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.repository.ConnectionInfo
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.INotificationRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.notifications.text.NotificationListViewModel as NotificationPageViewModel
import dagger.MembersInjector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class NotificationViewModel(application: Application) : AndroidViewModelBase(application) {
    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var memberInjector: MembersInjector<NotificationPageViewModel>

    @Inject
    lateinit var notificationsRepository: INotificationRepository

    @Inject
    lateinit var connectivityRepository: IConnectivityRepository

    /**
     * Holds the running load coroutine; fetchData checks it so that a call made during an active
     * load does not start a second one.
     */
    private var job: Job? = null

    /**
     * Index of the selected page, compared with each page's position in pageItems;
     * updateCurrentTab keeps it non-negative.
     */
    var currentTab = 0

    /**
     * Attached with observeForever, so it stays registered, independent of any lifecycle, until
     * stop removes it.
     */
    private val connectionObserver = Observer<ConnectionInfo> {
        if (it.isConnected && pageItems.isEmpty()) {
            // Refresh if we are connected and pageItems aren't populated.
            start()
        }
    }
    val pageItems: ObservableList<NotificationPageViewModel> = ObservableArrayList()

    val onItemBind: OnItemBind<NotificationPageViewModel> = OnItemBind { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.notification_page_item)
    }

    /**
     * Starts false so that updateCurrentTab works before the first load; it is true only while
     * getNotifications is awaited.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)

    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    /**
     * Gets a new Event only after a successful load, once every tab page has been added.
     */
    val displayTabs = MutableLiveData<Event<Boolean>>()

    /**
     * Loads the notifications and builds one page view model per inbox tab.
     */
    fun fetchData() {
        clearData()
        // The comparison with true also covers a null job, so the first call always launches.
        if (job?.isActive != true) {
            showNetworkTimeoutError.value = false
            job = viewModelScope.launch {
                _isLoading.value = true
                val notificationsApiResult = notificationsRepository.getNotifications(0, 100)
                _isLoading.value = false
                when (notificationsApiResult) {
                    is ApiResult.Success -> {
                        val inboxList = notificationsApiResult.data
                        // Pages are added in InboxTab declaration order, so a page's index in
                        // pageItems equals its tab's ordinal, which is what updateCurrentTab
                        // compares with currentTab.
                        for (tab in InboxTab.values()) {
                            // Create the child NotificationPageViewModel
                            val notificationPageViewModel = NotificationPageViewModel(getApplication(), inboxList, tab)
                            memberInjector.injectMembers(notificationPageViewModel) // Inject dependencies
                            notificationPageViewModel.init() // Any additional initialization
                            notificationPageViewModel.setup() // Perform setup
                            // Add to pageItems
                            pageItems.add(notificationPageViewModel)
                        }
                        displayTabs.value = Event(true)
                    }
                    is ApiResult.Error -> {
                        // On error pageItems stays empty, so the next connected update from
                        // connectionObserver triggers another fetch.
                        showNetworkTimeoutError.value = true
                    }
                    else ->{}
                }

            }
        }
    }

    fun start() {
        fetchData()
    }

    private fun clearData() {
        pageItems.clear()
    }

    fun stop() {
        connectivityRepository.connectionInfo.removeObserver(connectionObserver)
        clearData()
    }



    override fun onRetryClick() {
        fetchData()
    }


    fun refreshNotifications() {
        connectivityRepository.connectionInfo.observeForever(connectionObserver)
        clearNotifications()
        start()
    }

    private fun clearNotifications() {
        val notificationManager = getApplication<KrikeyApplication>()
                .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancelAll()
    }

    fun updateCurrentTab(position: Int?) {
        // Ignored while a load is running or when position is null; otherwise every page's
        // isSelected flag is rewritten.
        if(isLoading.value == false && position != null) {
            // For example, position -1 gives tab 0, which selects the first page; a position past
            // the last page leaves every page unselected.
            currentTab = maxOf(position, 0)
            pageItems.forEachIndexed { index, viewModel ->
                viewModel.isSelected.value = index == currentTab
            }
        }
    }

    companion object
}
