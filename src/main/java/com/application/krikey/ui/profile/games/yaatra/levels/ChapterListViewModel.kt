/*
 * Loads a user's chapter summaries for one game and exposes each as a ChapterItemViewModel in an
 * observable list that a bound adapter renders. Callers must inject statisticsRepository and call
 * postInit before loadData, because the IDs start as defaultString() and the lateinit repository
 * throws if read before injection.
 */
package com.application.krikey.ui.profile.games.yaatra.levels

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope

import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.IStatisticsRepository
import com.application.krikey.util.defaultString

import javax.inject.Inject

import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind

class ChapterListViewModel(application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var statisticsRepository: IStatisticsRepository
    private var userId: String = defaultString()
    private var gameId: String = defaultString()

    val chaptersList: ObservableList<ChapterItemViewModel> = ObservableArrayList()
    /**
     * Every item uses the same layout whatever its position or content.
     */
    val chaptersOnItemBind: OnItemBind<ChapterItemViewModel> =
        OnItemBind { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.profile_expand_chapter_item)
        }

    fun loadData() {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val statistics =
                statisticsRepository.getStatistics(gameId, userId).data
            chaptersList.clear()
            statistics?.chapterSummaries?.chapterSummaries?.forEach {
                chaptersList.add(ChapterItemViewModel(getApplication(), it))
            }
        }
    }

    fun postInit(
        userId: String,
        gameId: String
    ) {
        this.userId = userId
        this.gameId = gameId
    }

    companion object
}
