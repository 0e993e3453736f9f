/*
 * Holds the state of the RunJiRun statistics screen: a user id set through postInit, a statistics
 * LiveData filled by a single load job from the injected repository, and display strings derived
 * from it. Loads run in viewModelScope and set isLoading around the fetch. They are skipped when
 * the id is empty or a load is already active. statisticsRepository is lateinit, so it must be
 * injected before loadStatistics runs.
 */
package com.application.krikey.ui.profile.games.runjirun

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.profile.Statistics
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.IStatisticsRepository
import com.application.krikey.util.DefaultValues
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileRunJiRunStatisticsViewModel(application: Application) : AndroidViewModelBase(application) {

    companion object {
        private val TAG = ProfileRunJiRunStatisticsViewModel::class.java.simpleName
    }

    // region Member variables
    @Inject lateinit var statisticsRepository : IStatisticsRepository

    /**
     * Starts as the default id, so a load before postInit uses that id.
     */
    private var userId: String = DefaultValues.getDefaultUserId()
    /**
     * Used to refuse overlapping loads; each new launch replaces it.
     */
    private var loadJob: Job? = null
    // endregion

    // region LiveData
    val isLoading = MutableLiveData(false)
    /**
     * Null until the first fetch that returns data, and a fetch without data leaves the previous
     * value in place.
     */
    val statistics = MutableLiveData<Statistics?>(null)
    // endregion

    // region Observable LiveData
    val longestRun: LiveData<String> = Transformations.map(statistics) { statistics ->
        statistics?.rjrStatistics?.let {
            "${it.longestRun.commaFormatted} m"
        } ?: "0 m"
    }

    /**
     * Same as longestRun but without the unit, and "0" when there are no statistics. Grouping
     * follows the default locale, so for example 12345 becomes "12,345" in an English locale.
     */
    val totalMeters: LiveData<String> = Transformations.map(statistics) { statistics ->
        statistics?.rjrStatistics?.let {
            "${it.totalMeters.commaFormatted}"
        }  ?: "0"
    }
    // endregion

    // region Functions
    fun postInit(userId: String) {
        this.userId = userId
    }

    /**
     * When clearCache is true, the repository cache is emptied before the fetch.
     */
    fun loadStatistics(clearCache: Boolean) {
        if (userId.isEmpty()) {
            return
        }

        // A second call while a load is still running is dropped, including its clearCache
        // request.
        if (loadJob?.isActive == true) {
            return
        }

        // viewModelScope runs on the main thread, so the LiveData can be set with value. The job
        // is cancelled when the view model is cleared.
        loadJob = viewModelScope.launch {
            isLoading.value = true

            if (clearCache) {
                statisticsRepository.clearCache()
            }

            val response = statisticsRepository.fetchStatistics("7deec36f-b826-40e7-a258-45e3171987d8", userId)

            // Only update when data was loaded; errors are ignored.
            response.data?.let {
                KrikeyLog.d(TAG, it.toString())

                statistics.value = it
            }

            // Reset whether or not the response carried data.
            isLoading.value = false
        }
    }
    // endregion

    // region Analytics
    fun handleProfileAnalytic(button: AnalyticsAttributes.ProfileValues) {
        // Records a profile button tap tagged with the RunJiRun game; the fragment calls this for
        // the settings and back toolbar buttons.
        AnalyticsTracker.trackEvent(
            getApplication(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            AnalyticsEventFactory.badgeEvent(
                button,
                AnalyticsAttributes.ScreenValues.RUN_JI_RUN,
                null,
                null,
                null
            )
        )
    }
    // endregion

    // region Extension properties
    private val Int.commaFormatted: String
        get() = String.format("%,d", this)
    // endregion
}
