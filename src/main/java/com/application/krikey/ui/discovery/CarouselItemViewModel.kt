/*
 * Turns a tap on one discovery carousel tile into an analytics event and a navigation step, and
 * exposes the tile's display fields to the view. handleClick switches on the tile's integer type,
 * records TAPPED_TILE with a tile-type attribute, then hands off to one private router: goToGame,
 * handlePromoTile or one of the feed helpers. Routes that need a signed-in user check
 * sessionRepository first and fall back to showSignUpDialog. The lateinit managers and controller
 * must be assigned before handleClick runs.
 */
package com.application.krikey.ui.discovery

import android.app.Application
import com.application.krikey.NavGraphDirections as AppNavDirections
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IFragmentBundleManager
import com.application.krikey.NavGraphDirections as GameDirections
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.avatarupload.IGameStateRepository
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.extensions.formatForAnalytics

/**
 * Holds one tile and its parent carousel; carouselPosition is read only by showVideoFeed, as the
 * feed's starting position.
 */
class CarouselItemViewModel(
    application: Application,
    private val carouselPosition: Int,
    private val carouselItem: CarouselItem,
    private val carouselCategory: Carousel
) : AndroidViewModelBase(application) {

    companion object {
        private val TAG = CarouselItemViewModel::class.java.simpleName
        private const val UNITY_COMMAND_AVATAR = "AvatarGame"
        private const val UNITY_COMMAND_LIVE_CAMERA = "LiveCamera"
    }

    /**
     * Assigned after construction; reading any of these before assignment throws
     * UninitializedPropertyAccessException, and every click path reads krikeyNavController or
     * sessionRepository.
     */
    lateinit var appDialogsManager: IAppDialogsManager
    lateinit var fragmentBundleManager: IFragmentBundleManager
    lateinit var sessionRepository: ISessionRepository
    lateinit var krikeyNavController: IKrikeyNavController
    lateinit var gameStateRepository: IGameStateRepository

    val buttonText get() = carouselItem.buttonText

    /**
     * Every branch tracks the event before routing, so the tap is recorded even when the route
     * then does nothing, such as an unmatched game id. Types with no branch here, including
     * TYPE_BANNER_TILE, neither track nor navigate.
     */
    fun handleClick() {
        when (carouselItem.type) {
            // Promo taps log the formatted category title, not a game id.
            DiscoverTileTypes.TYPE_PROMO_TILE -> {
                AnalyticsTracker.trackEvent(
                    getApplication(), AnalyticsEvents.TAPPED_TILE,
                    AnalyticsEventFactory.tileEvent(
                        AnalyticsAttributes.TileType.DISCOVER_CTA,
                        carouselCategory.title.formatForAnalytics(),
                        carouselItem.carouselId
                    )
                )

                handlePromoTile(carouselItem.unityCommand)
            }
            DiscoverTileTypes.TYPE_GAME_TILE -> {
                AnalyticsTracker.trackEvent(
                    getApplication(), AnalyticsEvents.TAPPED_TILE,
                    AnalyticsEventFactory.tileEvent(
                        AnalyticsAttributes.TileType.GAME, carouselItem.gameId,
                        carouselItem.carouselId
                    )
                )
                goToGame(carouselItem.gameId)
            }
            DiscoverTileTypes.TYPE_VIDEO_REGULAR -> {
                AnalyticsTracker.trackEvent(
                    getApplication(), AnalyticsEvents.TAPPED_TILE,
                    AnalyticsEventFactory.tileEvent(
                        AnalyticsAttributes.TileType.FEED,
                        carouselCategory.title.formatForAnalytics(),
                        carouselItem.carouselId
                    )
                )
                showVideoFeed()

            }
            DiscoverTileTypes.TYPE_UNAUTH_VIDEO_TILE -> {
                AnalyticsTracker.trackEvent(
                    getApplication(), AnalyticsEvents.TAPPED_TILE,
                    AnalyticsEventFactory.tileEvent(
                        AnalyticsAttributes.TileType.FEED,
                        carouselCategory.title.formatForAnalytics(),
                        carouselItem.carouselId
                    )
                )
                showPreviewVideoFeed()
            }
            // Hashtag taps add the hashtag id as an extra attribute, which is null when the item
            // has no hashtag.
            DiscoverTileTypes.TYPE_VIDEO_HASHTAG -> {
                AnalyticsTracker.trackEvent(
                    getApplication(), AnalyticsEvents.TAPPED_TILE,
                    AnalyticsEventFactory.tileEvent(
                        AnalyticsAttributes.TileType.FEED,
                        carouselCategory.title.formatForAnalytics(),
                        carouselItem.carouselId,
                        carouselItem.hashtag?.id
                    )
                )
                // Without a hashtag this returns without navigating, though the event above is
                // already logged.
                showHashtagFeed()
            }
        }
    }

    /**
     * Yields an empty string rather than null when the item has no hashtag.
     */
    fun getHashtagName() = carouselItem.hashtag?.text ?: ""

    fun getCTAText() = carouselItem.buttonText

    fun getImageUrl() = carouselItem.imageUrl

    /**
     * The item's own title, the one showTitle checks: a promo tile's title or a game's name.
     */
    fun getTitle() = carouselItem.title

    fun showCTA(): Boolean = carouselItem.showCTAButton

    fun showTitle(): Boolean = carouselItem.title.isNotEmpty()

    /**
     * True only when the item's title is empty, the carousel lists at least one hashtag and its
     * feed equals "hashtags"; for example, an empty title, feed "hashtags" and one hashtag gives
     * true.
     */
    fun showHashtagName() = !showTitle() && !carouselCategory.hashtags.isNullOrEmpty()
            && carouselCategory.feed == "hashtags"

    /**
     * Matches the id against fixed game ids; an id that matches none, null included, does nothing.
     * Two ids require login and show the signup dialog otherwise; the rest navigate directly.
     */
    private fun goToGame(gameId: String?) {

        when (gameId) {
            "5f3566f7-d7d2-4714-9402-a5afccb4790e" -> {
                val navDirection = GameDirections.toGame(gameId)
                // Marks discovery as the origin of this navigation.
                navDirection.setOrigin("discovery")
                krikeyNavController.navigateTo(navDirection)
            }

            "cba39ea6-cac4-42d1-8881-19c8e1116a5a" -> {
                krikeyNavController.navigateTo(AppNavDirections.toLobby())
            }

            "6104f81a-2bd1-4e11-832b-004cdbaf86c7" -> {
                krikeyNavController.navigateTo(AppNavDirections.toCreateAvatar())
            }

            "9d899663-154e-404d-847e-7c028a97cb24" -> {
                if (sessionRepository.isLoggedIn()) {
                    krikeyNavController.navigateTo(AppNavDirections.toLiveCamera())
                } else {
                    showSignUpDialog()
                }
            }

            "9f62b085-2cb5-43b8-a849-e6d880e86447" -> {
                if (sessionRepository.isLoggedIn()) {
                    // Opens the same game id with the same "AvatarRecorder" argument as the avatar
                    // promo command.
                    val navDirection =
                        GameDirections.toGame("9f62b085-2cb5-43b8-a849-e6d880e86447", "AvatarRecorder")
                    navDirection.setOrigin("discovery")
                    krikeyNavController.navigateTo(navDirection)
                } else {
                    showSignUpDialog()
                }
            }

            "7deec36f-b826-40e7-a258-45e3171987d8" -> {
                val navDirection = GameDirections.toGame(gameId)
                navDirection.setOrigin("discovery")
                krikeyNavController.navigateTo(navDirection)
            }
        }
    }

    /**
     * Login is checked before the command, so a signed-out user sees signup even for a command
     * matching neither constant, while a signed-in user with an unknown or null command stays put.
     */
    private fun handlePromoTile(unityCommand: String?) {
        if (sessionRepository.isLoggedIn()) {
            when (unityCommand) {
                UNITY_COMMAND_AVATAR -> {
                    val navDirection =
                        GameDirections.toGame("9f62b085-2cb5-43b8-a849-e6d880e86447", "AvatarRecorder")
                    navDirection.setOrigin("discovery")
                    krikeyNavController.navigateTo(navDirection)
                }
                UNITY_COMMAND_LIVE_CAMERA -> {
                    krikeyNavController.navigateTo(AppNavDirections.toLiveCamera())
                }
            }
        } else {
            showSignUpDialog()
        }
    }

    /**
     * Configures the fragment bundle with the LOGIN source and "discovery" origin before issuing
     * the dialog request for SignupFragment.
     */
    private fun showSignUpDialog() {
        val uiSource = AnalyticsAttributes.DialogBoxValues.LOGIN
        val origin = "discovery"
        fragmentBundleManager.show(uiSource, null, origin, true, false)
        val request = DialogRequest.NavigationRequestBuilder<Any>()
            .fragment(SignupFragment::class.java)
        appDialogsManager.showDialog(request)
    }

    private fun showVideoFeed() {
        // Builds a TAG feed where the carousel's id is the category, the item's carouselId is the
        // tag id and carouselPosition is the position.
        val feedNavArgs = AppNavDirections.feedArgs()
            .setFeedType(FeedType.TAG.ordinal)
            .setTitle(carouselCategory.title)
            .setAutoPlay(true)
            .setCategoryId(carouselCategory.carouselId)
            .setTagId(carouselItem.carouselId)
            .setPosition(carouselPosition)
            .setShowHeader(true)

        krikeyNavController.navigateTo(feedNavArgs)
    }

    private fun showHashtagFeed() {

        val feedNavArgs = carouselItem.hashtag?.let {
            AppNavDirections.feedArgs()
                .setTagId(it.id)
                .setTitle(it.text)
                .setFeedType(FeedType.HASHTAG.ordinal)
                .setShowHeader(true)
                .setAutoPlay(true)
        }
        // Nothing is navigated when the item has no hashtag.
        feedNavArgs?:return
        krikeyNavController.navigateTo(feedNavArgs)
    }

    private fun showPreviewVideoFeed() {
        // The preview feed takes no arguments from the tile.
        krikeyNavController.navigateTo(AppNavDirections.toPreviewFeed())
    }
}
