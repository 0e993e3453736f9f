/*
 * Sends taps on user rows to the search view model. A close tap removes the user from recent
 * searches. An item tap opens the user and then logs a selection event with a tab label and the
 * user id.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.api.models.BasicUser

class UserClickedListener(private val model: SearchViewModel) : OnItemClickedListener {
    override fun onCloseTapped(basicUser: BasicUser) {
        model.removeRecentlySearchedForUserAndUpdateUi(basicUser)
    }

    override fun onItemClicked(basicUser: BasicUser) {
        model.onUserTapped(basicUser)
        // "recentUsers" is used when recent searches are showing, and the accounts tab label
        // otherwise.
        val currentTab = if(model.showRecentSearches.value == true) {
            "recentUsers"
        } else {
            FilterTab.ACCOUNTS.analyticTabValue
        }
        model.analyticsWrapper.trackEvent(model.application, AnalyticsEvents.SELECTED_ITEM_IN_SEARCH, AnalyticsEventFactory.tabItemEvent(currentTab ,basicUser.id))
    }
}
