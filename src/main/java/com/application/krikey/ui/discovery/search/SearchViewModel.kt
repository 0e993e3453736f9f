/*
 * Backs the search screen. Typing runs a search for the selected tab (SearchUsers: the accounts tab
 * asks the backend for users by name; the other tabs narrow their filter lists) and, after a
 * pause, logs the query (TrackSearchQuery). With no query the screen shows the recent searches,
 * which live in the database: a tapped user is kept there (and their profile opens), a close tap
 * takes them out, and entries older than a week are dropped when the list loads.
 */
package com.application.krikey.ui.discovery.search

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections as Destinations
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.BasicUser
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.search.RecentUserSearch
import dagger.MembersInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The constructor property's JVM getter is renamed to searchApplication because a plain getter
 * would be getApplication(), clashing with the getApplication() this class inherits from
 * AndroidViewModelBase.
 */
class SearchViewModel(@get:JvmName("searchApplication") val application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var krikeyAPIClient: KrikeyAPIClient

    @Inject
    lateinit var followsRepository: IFollowsRepository

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper2

    @Inject
    lateinit var database: KrikeyDatabase

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    /**
     * Fills each row's sessionRepository; userItem applies it before any row can call
     * isOwnAccount, which would throw on the unset lateinit.
     */
    @Inject
    lateinit var memberInjector: MembersInjector<SearchUserItemViewModel>

    /**
     * The screen starts on the accounts tab with an empty query, which is why showRecentSearches
     * starts true and showResults starts false.
     */
    val selectedTab = MutableLiveData(FilterTab.ACCOUNTS)
    val searchText = MutableLiveData("")
    val loading = MutableLiveData(false)
    val anyRequestFailed = MutableLiveData(false)
    val showResults = MutableLiveData(false)
    val showRecentSearches = MutableLiveData(true)
    val resultsDescription = MutableLiveData("")

    val userResultsListItems: ObservableList<SearchUserItemViewModel> = ObservableArrayList()
    val recentlySearchedUsers: ObservableList<SearchUserItemViewModel> = ObservableArrayList()

    val hashtagFilterViewModels: ObservableList<FilterViewModel> = ObservableArrayList()
    val musicFilterViewModels: ObservableList<FilterViewModel> = ObservableArrayList()
    val characterFilterViewModels: ObservableList<FilterViewModel> = ObservableArrayList()

    /** The filters of the selected tab that match the query. */
    val filterResults: ObservableList<FilterViewModel> = ObservableArrayList()

    /**
     * Handed to every row that userItem builds, as that row's OnItemClickedListener.
     */
    val onUserClickedListener = UserClickedListener(this)

    val onUserResultItemBind = OnItemBind<SearchUserItemViewModel> { itemBinding: ItemBinding<Any>, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.view_search_result_user)
    }
    val onRecentUserItemBind: OnItemBind<SearchUserItemViewModel> = RecentlySearchedUsersOnItemBind
    val onFilterItemBind: OnItemBind<FilterViewModel> = FilterOnItemBind

    var lastTrackedQuery: String? = null

    /**
     * Kept so the next input can cancel the previous search and the pending query log before
     * starting new ones.
     */
    private var searchJob: Job? = null
    private var trackJob: Job? = null

    fun onSearchInputChanged(query: String) {
        searchText.value = query
        // Cancelling both jobs first means a slower earlier search cannot write its results over a
        // newer one, and a query replaced before its log runs is never logged.
        searchJob?.cancel()
        trackJob?.cancel()
        // isBlank treats "   " like "": the screen goes back to recent searches, though searchText
        // keeps the spaces as typed.
        if (query.isBlank()) {
            userResultsListItems.clear()
            filterResults.clear()
            showResults.value = false
            showRecentSearches.value = true
            loading.value = false
            resultsDescription.value = ""
            return
        }
        showRecentSearches.value = false
        loading.value = true
        searchJob = viewModelScope.launch { searchUsers(query) }
        trackJob = viewModelScope.launch { trackSearchQuery(query) }
    }

    /**
     * Reruns the current text under the new tab; a null text falls back to "", which takes the
     * blank branch.
     */
    fun selectTab(tab: FilterTab) {
        selectedTab.value = tab
        onSearchInputChanged(searchText.value ?: "")
    }

    /** Narrows the tab's filters to those whose text holds the query. */
    fun updateFilterBasedSearch(query: String, filters: List<FilterViewModel>) {
        // Only one leading # is dropped, and before trimming: "#Dance " gives "Dance", which
        // matches "dance party" ignoring case, while " #dance" keeps its # because the space comes
        // first. A lone "#" gives "", which every text contains, so all filters match.
        val needle = query.removePrefix("#").trim()
        val found = filters.filter { it.filter.text.contains(needle, ignoreCase = true) }
        // The filtering runs on the calling thread; the list edits and showResults run in
        // viewModelScope, on the main thread, where the bound list and setValue are used.
        viewModelScope.launch {
            filterResults.clear()
            filterResults.addAll(found)
            showResults.value = true
        }
    }

    fun updateResultsDescriptionText() {
        val query = searchText.value ?: ""
        // Counts the list of the tab being shown. For example, the query "zed" on the accounts tab
        // with no users and no failure posts search_no_results filled with "zed"; any match, a
        // blank query or a failed request posts "".
        val count = if (selectedTab.value == FilterTab.ACCOUNTS) userResultsListItems.size else filterResults.size
        // postValue lets this be called off the main thread; the new value is delivered later, on
        // the main thread.
        resultsDescription.postValue(
            if (query.isNotBlank() && count == 0 && anyRequestFailed.value != true) getString(R.string.search_no_results, query) else ""
        )
    }

    fun loadRecentSearches() {
        viewModelScope.launch {
            // removeOldEntries runs before the read, so expired entries never reach the list; both
            // DAO calls stay on the IO dispatcher.
            val recent = withContext(Dispatchers.IO) {
                val dao = database.recentSearchDao()
                dao.removeOldEntries()
                dao.getRecentUserSearches()
            }
            recentlySearchedUsers.clear()
            // Stored entries with no user are skipped, so the list can hold fewer rows than the
            // table.
            recent.mapNotNull { it.user }.forEach { recentlySearchedUsers.add(userItem(it)) }
        }
    }

    /** Keeps the user among the recent searches and opens their profile. */
    fun onUserTapped(basicUser: BasicUser) {
        // The navigation below runs at once, without waiting for this insert and the reload that
        // follows it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.recentSearchDao().insert(RecentUserSearch(basicUser.id, System.currentTimeMillis(), basicUser))
            }
            loadRecentSearches()
        }
        krikeyNavController.navigate(Destinations.actionGlobalProfile().setUserId(basicUser.id))
    }

    fun removeRecentlySearchedForUserAndUpdateUi(basicUser: BasicUser) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = database.recentSearchDao()
                // Deletes every stored entry whose id matches, so all duplicates of one user go;
                // the list is then reloaded from the database rather than edited in place.
                dao.getRecentUserSearches().filter { it.id == basicUser.id }.forEach { dao.delete(it) }
            }
            loadRecentSearches()
        }
    }

    /**
     * Recent rows get an empty query because they do not come from a search.
     */
    private fun userItem(user: BasicUser): SearchUserItemViewModel =
        SearchUserItemViewModel("", user, application, onUserClickedListener, followsRepository).also {
            memberInjector.injectMembers(it)
        }
}
