/*
 * Runs a search for the selected tab. The accounts tab queries the API for users, and the tags,
 * music and characters tabs refresh their own filter lists. Account results are built into
 * injected item view models and swapped into the list on the main thread. A timeout retries the
 * same query after one second if it is still the current one. A cancellation is logged and
 * rethrown, and any other error raises the failure flag.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.logging.KrikeyLog
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun SearchViewModel.searchUsers(query: String) {
    // A null or unlisted tab searches nothing, but it still reaches the description update and the
    // loading reset.
    when(selectedTab.value) {
        FilterTab.ACCOUNTS -> searchAccounts(query)
        FilterTab.TAGS -> updateFilterBasedSearch(query, hashtagFilterViewModels)
        FilterTab.MUSIC -> updateFilterBasedSearch(query, musicFilterViewModels)
        FilterTab.CHARACTERS -> updateFilterBasedSearch(query, characterFilterViewModels)
        else -> {
            // don't bother
        }
    }
    updateResultsDescriptionText()
    loading.postValue(false)
}

internal suspend fun SearchViewModel.searchAccounts(query: String) {
    try {
        anyRequestFailed.postValue(false)
        // One leading "@" is removed before trimming, so "@bob " is sent as "bob".
        val users = krikeyAPIClient.apiService.searchUsers(query = query.removePrefix("@").trim())

        val userViewModels = ArrayList<SearchUserItemViewModel>()
        users.map {
            val viewModel = SearchUserItemViewModel(query, it, application, onUserClickedListener, followsRepository)
            memberInjector.injectMembers(viewModel)
            userViewModels.add(viewModel)
        }

        // The old results are cleared and the new ones added in one main-thread block, so the
        // whole list is replaced at once.
        withContext(Dispatchers.Main) {
            userResultsListItems.clear()
            userResultsListItems.addAll(userViewModels)
            loading.value = false
            showResults.value = true
        }
    } catch (ex: Throwable) {
        when(ex) {
            is SocketTimeoutException, is TimeoutException -> {
                // Retry after a short pause if the query is still the current one.
                delay(1000)
                if(searchText.value == query) {
                    // The retry goes back through the normal input path with the unchanged query,
                    // so it can time out and retry again.
                    onSearchInputChanged(query)
                } else {
                    anyRequestFailed.postValue(true)
                }
            }
            is CancellationException -> {
                KrikeyLog.d("SearchViewModel", "searchJob was cancelled" )
                throw ex
            }
            else -> {
                anyRequestFailed.postValue(true)
            }
        }
    }
}
