/*
 * Turns a tap on a discovery banner into a navigation or a sign-up prompt, based on login state
 * and the banner's endPoint string. bannerTapped checks the session first, so logged-out users
 * always get the sign-up flow, whatever the banner targets. Logged-in taps on most destinations
 * log a tapped-tile analytics event before routing through krikeyNavController. displayButton is a
 * pure check on the banner and needs none of the injected collaborators.
 */
package com.application.krikey.ui.discovery

import android.app.Application
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.NavGraphDirections as NavDirections
import com.application.krikey.R
import com.application.krikey.analytics.PlayStoreNavigator
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IFragmentBundleManager
import com.application.krikey.repository.IDiscoveryRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.ui.videofeed.model.FeedType
import javax.inject.Inject

/**
 * bannerItem is fixed at construction, while the collaborators below arrive by field injection and
 * must be set before bannerTapped runs, since reading an unset lateinit property throws.
 */
class BannerItemViewModel(app: Application, val bannerItem: Banner) : AndroidViewModelBase(app) {

    @Inject
    lateinit var discoverRepository :IDiscoveryRepository

    @Inject
    lateinit var krikeyNavController: IKrikeyNavController

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var fragmentBundleManager: IFragmentBundleManager

    companion object {

        private val TAG = BannerItemViewModel::class.java.simpleName
        /**
         * Only displayButton compares against this value; no branch in bannerTapped matches it.
         */
        private const val LITE_BANNER = "krikey-lite"
    }

    /**
     * Passes the login dialog details to the bundle manager first, then asks the dialog manager to
     * show a navigation request aimed at SignupFragment.
     */
    private fun showSignUpDialog(){
        fragmentBundleManager.showDialog(
            AnalyticsAttributes.DialogBoxValues.LOGIN,
            null,
            "discovery",
            true,
            false
        )
        val dialogRequest = DialogRequest.NavigationRequestBuilder<Any>()
            .forFragment(SignupFragment::class.java)
        appDialogManager.show(dialogRequest)
    }

    /**
     * Opens the tag feed for this banner's carousel, titled with the explore string, starting at
     * the first item and playing automatically.
     */
    private fun showVideoFeed(){
        val action = NavDirections.feedArgs()
        action.setFeedType(FeedType.TAG.ordinal)
        action.setTitle(getString(R.string.explore))
        action.setShowHeader(true)
        action.setCategoryId(bannerItem.carouselId)
        action.setTagId(bannerItem.carouselId)
        action.setPosition(0)
        action.setAutoPlay(true)
        krikeyNavController.navigate(action)
    }

    fun bannerTapped() {
        if (sessionRepository.isLoggedIn()) {
            // Matching is exact string equality, and an endPoint not listed here, such as the lite
            // value, does nothing on tap. Each tile event is tagged "banner" with the carousel id,
            // while the play-store branch logs no event.
            when (bannerItem.endPoint) {
                "games" -> {

                    AnalyticsTracker.trackEvent(
                        getApplication(),
                        AnalyticsEvents.TAPPED_TILE,
                        AnalyticsEventFactory.tileEvent(
                            AnalyticsAttributes.TileType.GAME,
                            "banner",
                            bannerItem.carouselId
                        )
                    )
                    krikeyNavController.navigate(NavDirections.gamesDirections())
                }
                "avatar-stickers" -> {

                    AnalyticsTracker.trackEvent(
                        getApplication(),
                        AnalyticsEvents.TAPPED_TILE,
                        AnalyticsEventFactory.tileEvent(
                            AnalyticsAttributes.TileType.STICKERS_CTA,
                            "banner",
                            bannerItem.carouselId
                        )
                    )
                    krikeyNavController.navigate(NavDirections.stickersDirections())
                }
                "videos/feeds/tags" -> {

                    AnalyticsTracker.trackEvent(
                        getApplication(),
                        AnalyticsEvents.TAPPED_TILE,
                        AnalyticsEventFactory.tileEvent(
                            AnalyticsAttributes.TileType.SEASONAL_CTA,
                            "banner",
                            bannerItem.carouselId
                        )
                    )
                    showVideoFeed()
                }
                "play-store" -> {
                    PlayStoreNavigator.openPlayStore(krikeyNavController)
                }
            }
        }else {
            showSignUpDialog()
        }
    }

    /**
     * True for every endPoint except exactly "krikey-lite", so only that banner kind hides its
     * button.
     */
    fun displayButton(): Boolean = bannerItem.endPoint != LITE_BANNER
}
