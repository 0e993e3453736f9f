/*
 * Holds the state behind the challenge screen: the badge to show, a bindable list of previous
 * challenges and a loading flag. postInit must run first, because loadData skips the repository
 * while the user id or game id is still empty. drawChallengeCountWord styles a message by
 * splitting it at the word "collected".
 */
package com.application.krikey.ui.profile.games.yaatra.challenge

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.api.models.ChallengeBadge
import com.application.krikey.api.models.PreviousChallenge
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.IProfileRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ProfileChallengeViewModel(application: Application) : AndroidViewModelBase(application) {
    @Inject
    lateinit var profileRepository: IProfileRepository

    private var userId: String = ""
    private var gameId: String = ""
    private var loadJob: Job? = null

    val isLoading = MutableLiveData<Boolean>(false)
    val challengeBadge = MutableLiveData<ChallengeBadge>()
    val challengesList: ObservableList<PreviousChallenge> = ObservableArrayList()
    val challengesOnItemBind: OnItemBind<PreviousChallenge> = PreviousChallengeItemBinder

    fun postInit(userId: String, gameId: String, challenge: ChallengeBadge?) {
        this.userId = userId
        this.gameId = gameId
        // Set with postValue, so observers get the badge only after the main thread handles the
        // post; a null badge is posted as it is.
        challengeBadge.postValue(challenge)
    }

    /**
     * Every row, whatever its position, binds its item to the challenge variable of the same list
     * item layout.
     */
    object PreviousChallengeItemBinder : OnItemBind<PreviousChallenge> {
        override fun onItemBind(itemBinding: ItemBinding<Any?>, position: Int, challenge: PreviousChallenge?) {
            itemBinding.set(BR.challenge, R.layout.profile_challenge_item_list)
        }
    }

    fun loadData(forceCache: Boolean) {
        if (userId.isNotEmpty() && gameId.isNotEmpty()) {
            isLoading.postValue(true)
            // Cleared before the launch so that a reload replaces the rows instead of appending to
            // them. Rows are added as the coroutine receives the profile, and none are added when
            // consume returns null or the profile has no previous challenges.
            loadJob?.cancel()
            challengesList.clear()
            loadJob = viewModelScope.launch {
                val res = profileRepository.getProfile(userId, gameId, forceCache)
                res.consume()?.previousChallenge?.forEach {
                    challengesList.add(it)
                }
                isLoading.postValue(false)
            }
        }
    }

    fun drawChallengeCountWord(message: String): SpannableString {
        // Example: for "3 collected" the index is 2, so "3 " gets the green style and "collected"
        // gets the white one. A message that starts with the word or lacks it (index 0 or -1) is
        // styled entirely white.
        val indexEndTo = message.indexOf("collected".toLowerCase(Locale.getDefault()))
        val spanText: SpannableString
        if (indexEndTo > 0) {
            spanText = SpannableString(message)
            spanText.setSpan(TextAppearanceSpan(getApplication(), R.style.challengeGreenFont), 0, indexEndTo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(
                TextAppearanceSpan(getApplication(), R.style.challengeWhiteFont), indexEndTo,
                message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spanText = SpannableString(message)
            spanText.setSpan(
                TextAppearanceSpan(getApplication(), R.style.challengeWhiteFont), 0,
                message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanText
    }

    companion object
}
