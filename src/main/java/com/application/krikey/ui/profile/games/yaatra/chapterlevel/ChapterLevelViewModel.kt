/*
 * Fetches a user's profile game through the repository and exposes it for data binding: the game
 * itself, a colour resource picked from its game id, a list of chapter items, and two experience
 * strings derived from the game. postInit must set both ids before loadData, because loadData
 * fetches only when both are non-empty. Each load clears the chapter list and refills it from the
 * fetched game inside viewModelScope, so the work is cancelled with the view model.
 */
package com.application.krikey.ui.profile.games.yaatra.chapterlevel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.api.models.Chapter
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Resource
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.repository.IProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ChapterLevelViewModel(app: Application) : AndroidViewModelBase(app) {

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    @Inject
    lateinit var krikeyDatabase: KrikeyDatabase

    private var gameId = ""
    private var userId = ""
    private var loadJob: Job? = null

    fun postInit(userId: String, gameId: String) {
        this.gameId = gameId
        this.userId = userId
    }

    /**
     * Any game id other than the one listed maps to white, which is also the default of colorRes
     * before a load.
     */
    fun getColor(gameId: String) =
        when (gameId) {
            // Yaatra game id
            "5f3566f7-d7d2-4714-9402-a5afccb4790e" -> R.color.yaatra_profile_color
            else -> R.color.white
        }

    val isLoading = MutableLiveData(false)

    val game = MutableLiveData<ProfileGame>()
    val colorRes = MutableLiveData(R.color.white)

    val chaptersList: ObservableList<Chapter> = ObservableArrayList()

    fun loadData(forceCache: Boolean) {
        if (gameId.isNotEmpty() && userId.isNotEmpty()) {
            isLoading.value = true
            // The list is cleared before the fetch starts, so repeated loads never append the same
            // chapters twice.
            loadJob?.cancel()
            chaptersList.clear()
            loadJob = viewModelScope.launch {
                val data: Resource<ProfileGame> =
                    profileRepository.fetchProfileGame(gameId = gameId, userId = userId, forceGet = forceCache)
                val gameData: ProfileGame? = data.data
                gameData?.let {
                    game.value = it

                    colorRes.value = getColor(it.gameId)

                    val chaptersData = it.chapters
                    // The chapter matching the experience's current chapter id is left out; when
                    // the experience or its chapter is null, the comparison is against null, so
                    // every chapter with an id is kept.
                    chaptersData?.forEach { chap ->
                        if (chap.id != it.experience?.chapter?.id) {
                            chap.maxLevel = 7
                            chaptersList += chap
                        }
                    }
                }

                data.consume()

                isLoading.postValue(false)
            }
        }
    }

    /**
     * Every chapter item uses the same layout, bound through the viewModel variable.
     */
    val chaptersOnItemBind = OnItemBind<Chapter> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.profile_chapter_level_item)
    }

    /**
     * Re-mapped whenever game changes; a game without experience yields an empty string.
     */
    val currentExperience: LiveData<String> = Transformations.map(game) { profileGame ->
        profileGame?.experience?.let {
            return@map getString(R.string.xp, it.relativeCurrentXp)
        }
        return@map ""
    }

    val experienceToNextLevel: LiveData<String> = Transformations.map(game) { profileGame ->
        profileGame?.experience?.let {
            // For example, a next-level XP of 500 and a current XP of 320 give 180 remaining.
            val remainingXp = it.relativeNextLevelXp - it.relativeCurrentXp
            return@map getString(R.string.experience_count_text, remainingXp)
        }
        return@map ""
    }

    companion object
}
