/*
 * Builds the attribute sets for app analytics events, with one factory function for each kind of
 * event. Every function creates a fresh AnalyticsEventInfo, puts a fixed set of AnalyticsAttribute
 * keys into it and returns it. No state is shared between calls, and the order of calls does not
 * matter. Enum arguments such as ButtonName or ScreenName are reduced to their value before they
 * are stored, and nullable ones go through a safe call, so a null enum gives a null value for that
 * key. Some functions put an optional key only when its argument is non-null, while others pass
 * nulls to put unchanged; that choice decides whether a key can be missing.
 */
package com.application.krikey.analytics2

import com.application.krikey.analytics2.AnalyticsAttributes.ActionValues as AlertType
import com.application.krikey.analytics2.AnalyticsAttributes.Attributes as AnalyticsAttribute
import com.application.krikey.analytics2.AnalyticsAttributes.ProfileValues as ButtonName
import com.application.krikey.analytics2.AnalyticsAttributes.CoinShopActionValue as CoinAmount
import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues as DialogBoxType
import com.application.krikey.analytics2.AnalyticsAttributes.VideoEditButtonValues as EditButton
import com.application.krikey.analytics2.AnalyticsAttributes.EntityTypeValues as EntityType
import com.application.krikey.analytics2.AnalyticsAttributes.MethodValues as MethodName
import com.application.krikey.analytics2.AnalyticsAttributes.MethodValues as MethodType
import com.application.krikey.analytics2.AnalyticsAttributes.Platform
import com.application.krikey.analytics2.AnalyticsAttributes.PuzzleButtonValues as PuzzleButton
import com.application.krikey.analytics2.AnalyticsAttributes.ScreenValues as ScreenName
import com.application.krikey.analytics2.AnalyticsAttributes.TileType
import com.application.krikey.analytics2.AnalyticsAttributes.TutorialButtons as TutorialButton
import com.application.krikey.analytics2.AnalyticsAttributes.TutorialCategories as TutorialType
import com.application.krikey.api.models.Badge
import com.application.krikey.extensions.formatForAnalytics
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.ui.shop.AnalyticShopItem
import org.json.JSONObject

/**
 * Stateless holder of the factory functions. It keeps no fields besides the log tag, so each
 * result depends only on the arguments of that call.
 */
object AnalyticsEventFactory {

    /**
     * Tag passed to KrikeyLog.d by puzzleButtonEvent, sharedItemEvent and editButtonEvent.
     */
    private const val TAG = "AnalyticsEventInfoFactory"

    /**
     * Chooses one of two attribute sets on isLiveCam, then adds the keys common to both. For a
     * non-live video, the caller's jsonObject is merged in whole and the kollab flag is derived.
     * For a live camera video, only the five camera settings are added, and only when both the
     * entity and its cameraSettings are present. Example: isLiveCam = true with a null entity
     * gives only the video id, live cam and success keys, plus the game id if there is one.
     */
    fun videoEvent(
        jsonObject: JSONObject?,
        videoId: String?,
        gameId: String?,
        entity: NotificationEntity2?,
        wasSuccessful: Boolean,
        isLiveCam: Boolean
    ): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            // Live camera videos report the camera settings, other videos the extra attributes and kollab state
            if (!isLiveCam) {
                // A null jsonObject skips the merge, so no extra attributes come from it.
                if (jsonObject != null)
                    putAll(jsonObject)
                if (entity != null)
                    // Records whether the entity has a kollab, as entity.kollab != null. A null
                    // entity leaves the key out instead of storing false.
                    put(AnalyticsAttribute.ATTRIBUTE_IS_KOLLAB, entity.kollab != null)
            } else {
                // The safe call makes a null entity behave like an entity without camera settings.
                val cameraSettings = entity?.cameraSettings
                if (cameraSettings != null) {
                    put(AnalyticsAttribute.ATTRIBUTE_SPEED, cameraSettings.speed)
                    put(AnalyticsAttribute.ATTRIBUTE_TIMER, cameraSettings.timer)
                    put(AnalyticsAttribute.ATTRIBUTE_FLASH_MODE, cameraSettings.flashMode)
                    put(AnalyticsAttribute.ATTRIBUTE_FLIP_MODE, cameraSettings.flipMode)
                    put(AnalyticsAttribute.ATTRIBUTE_FRESH_MODE, cameraSettings.freshMode)
                }
            }
            // These three keys are put on both paths, and videoId is stored even when it is null.
            put(AnalyticsAttribute.ATTRIBUTE_VIDEO_ID, videoId)
            put(AnalyticsAttribute.ATTRIBUTE_LIVE_CAM, isLiveCam)
            put(AnalyticsAttribute.ATTRIBUTE_WAS_SUCCESSFUL, wasSuccessful)
            // The game id is added only when known, unlike sharedItemEvent, which always puts it.
            if (null != gameId)
                put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
            // The id lists and the edit flag are taken from the entity on both paths, so a live
            // camera video with an entity gets them too.
            if (entity != null) {
                put(AnalyticsAttribute.ATTRIBUTE_EFFECT_IDS, entity.effectIds)
                put(AnalyticsAttribute.ATTRIBUTE_FILTERS_IDS, entity.filterIds)
                put(AnalyticsAttribute.ATTRIBUTE_STICKERS_IDS, entity.stickerIds)
                put(AnalyticsAttribute.ATTRIBUTE_HASHTAGS_IDS, entity.hashtagIds)
                put(AnalyticsAttribute.ATTRIBUTE_HAS_USER_EDITED, entity.hasUserEdited)
            }
        }
    }

    fun puzzleButtonEvent(
        button: PuzzleButton,
        screen: String? = "",
        puzzleId: String = "",
        loadingScreen: Boolean = false
    ): AnalyticsEventInfo {
        // Logs the tap at debug level, then builds the attributes on a local instance instead of
        // with apply. With the defaults, a caller naming only the button gets an empty screen, an
        // empty puzzle id and loadingScreen false. A screen passed explicitly as null is put as it
        // is.
        KrikeyLog.d(
            TAG,
            "tappedButtonInPuzzle button ${button.value} " +
                "screenValue $screen puzzleId $puzzleId"
        )
        val eventInfo = AnalyticsEventInfo()
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button.value)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screen)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_OPTIONAL_ID, puzzleId)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_LOADING_SCREEN, loadingScreen)
        return eventInfo
    }

    /**
     * All three keys are put unconditionally; the button value is null when button is null.
     */
    fun screenButtonEvent(screen: String, button: ButtonName?, entryPointId: String?): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screen)
            put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button?.value)
            put(AnalyticsAttribute.ATTRIBUTE_ENTRY_POINT, entryPointId)
        }
    }

    /**
     * Shared item event
     * @return an object containing the analytics information
     * keys and values
     */
    fun sharedItemEvent(
        method: MethodType?,
        entityType: EntityType?,
        originScreen: ScreenName?,
        isKollab: Boolean?,
        entityId: String?,
        gameId: String?,
        userId: String?,
        latitude: String?,
        longitude: String?,
        isLiveCam: Boolean?
    ): AnalyticsEventInfo {
        // Writes only the two coordinates to the debug log before building the event.
        KrikeyLog.d(TAG, "sharedItemInfo $latitude longitude $longitude")
        // A null isKollab is reported as false, so that key always holds a Boolean; for example,
        // isKollab = null yields false. Method, entity type and screen are stored as their enum
        // values, or null.
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_METHOD, method?.value)
            put(AnalyticsAttribute.ATTRIBUTE_IS_KOLLAB, isKollab ?: false)
            put(AnalyticsAttribute.ATTRIBUTE_ENTITY_TYPE, entityType?.value)
            put(AnalyticsAttribute.ATTRIBUTE_SCREEN, originScreen?.value)
            put(AnalyticsAttribute.ATTRIBUTE_ENTITY_ID, entityId)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
            put(AnalyticsAttribute.ATTRIBUTE_LATITUDE, latitude)
            put(AnalyticsAttribute.ATTRIBUTE_LONGITUDE, longitude)
            // The live cam key is added only when the caller knows it. A null leaves it out
            // instead of defaulting to false as isKollab does.
            if (null != isLiveCam)
                put(AnalyticsAttribute.ATTRIBUTE_LIVE_CAM, isLiveCam)
            // The userId argument is recorded under the owner id key.
            put(AnalyticsAttribute.ATTRIBUTE_OWNER_ID, userId)
        }
    }

    /**
     * Button clicked in a feed
     * @return an object containing the analytics information
     * keys and values
     */
    fun buttonFeedEvent(button: ButtonName?, feedName: String = "", sponsoredName: String? = null): AnalyticsEventInfo {
        // feedName defaults to an empty string and sponsoredName defaults to null; both keys are
        // always put.
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button?.value)
            put(AnalyticsAttribute.ATTRIBUTE_FEED_NAME, feedName)
            put(AnalyticsAttribute.ATTRIBUTE_SPONSORED_NAME, sponsoredName)
        }
    }



    /**
     * The three flags and the coin amount are put as given.
     */
    fun milestoneEvent(milestone: Boolean, streak: Boolean, receivedCoins: Boolean, coinsAmount: Int, category: String, gameId: String): AnalyticsEventInfo{
        return AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_MILESTONE, milestone)
        put(AnalyticsAttribute.ATTRIBUTE_STREAK, streak)
        put(AnalyticsAttribute.ATTRIBUTE_RECEIVED_COINS, receivedCoins)
        put(AnalyticsAttribute.ATTRIBUTE_COIN_AMOUNT, coinsAmount)
        put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
        put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        }
    }

    fun gameVideoEvent(gameId: String?, videoId: String? ): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
            put(AnalyticsAttribute.ATTRIBUTE_VIDEO_ID, videoId)
        }
    }

    /**
     * The screen is always the quiz screen value. gameId defaults to null and is still put.
     */
    fun quizCategoryEvent(category: String, gameId: String? = null): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_SCREEN, ScreenName.QUIZ.value)
            put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        }
    }

    /**
     * Produces the same three attributes as quizCategoryEvent, with the same default for gameId.
     */
    fun quizGameEvent(category: String, gameId: String? = null): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_SCREEN, ScreenName.QUIZ.value)
            put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        }
    }

    /**
     * page and gameId default to null and are put even then. category, questionId and answerId are
     * required and non-null.
     */
    fun quizAnswerEvent(category: String, questionId: String, answerId: String, page: String? = null, gameId: String? = null): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
            put(AnalyticsAttribute.ATTRIBUTE_QUESTION_ID, questionId)
            put(AnalyticsAttribute.ATTRIBUTE_ANSWER_ID, answerId)
            put(AnalyticsAttribute.ATTRIBUTE_PAGE, page)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        }
    }

    /**
     * Unlike the quiz functions above, gameId is required here and cannot be null.
     */
    fun answerCorrectlyEvent(answerCorrectly: Boolean, category: String, questionId: String, gameId: String): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_ANSWER_CORRECTLY, answerCorrectly)
            put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
            put(AnalyticsAttribute.ATTRIBUTE_QUESTION_ID, questionId)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        }
    }

    /**
     * Stores the tutorial type and button as their values and the page index as an Int, exactly as
     * passed.
     */
    fun tutorialEvent(tutorialType: TutorialType, pageIndex: Int, button: TutorialButton, isTutorialCompleted: Boolean): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_TUTORIAL, tutorialType.value)
            put(AnalyticsAttribute.ATTRIBUTE_PAGE_INDEX, pageIndex)
            put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button.value)
            // toString turns the flag into "true" or "false", so this key carries text while the
            // other flags in this object carry Booleans.
            put(AnalyticsAttribute.ATTRIBUTE_COMPLETED_TUTORIAL, isTutorialCompleted.toString())
        }
    }

    /**
     * Create a new EventInfo object with a button attribute
     */
    fun tappedButtonEvent(button: String) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button) }


    /**
     * Create a new EventInfo object with a tab attribute
     */
    fun tabEvent(tab: String) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_TAB, tab) }


    /**
     * Overload for screens named by free text. The ScreenName overload below stores screen.value
     * under the same key.
     */
    fun screenEvent(screenName: String):  AnalyticsEventInfo {
        return AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screenName) }}

    fun screenEvent(screen: ScreenName): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screen.value) }
    }


    /**
     * MethodNameEvent
     * @param name
     * @return an object containing the analytics information
     * keys and values
     */
    fun methodNameEvent(name: MethodName): AnalyticsEventInfo {
        // Stores the method name's value under the same method key that sharedItemEvent,
        // downloadEvent and dialogEvent fill from a MethodType.
        return AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_METHOD, name.value) }
    }


    /**
     * ButtonClickEvent
     * @param button
     * @return an object containing the analytics information
     * keys and values
     */
    fun buttonClickEvent(button: ButtonName): AnalyticsEventInfo {
        // Non-null counterpart of buttonEvent below; both store the button value under the button
        // key.
        return AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button.value) }
    }

    fun buttonEvent(button: ButtonName?): AnalyticsEventInfo {
        // A null button is put as a null value instead of being skipped.
        return AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button?.value) }
    }

    /**
     * The platform is always the Android value, whatever the caller passes. The download time is
     * stored as the Long given, and userid may be null.
     */
    fun downloadEvent(downloadtime: Long, method: MethodType, userid: String?): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_DOWNLOAD_TIME, downloadtime)
            put(AnalyticsAttribute.ATTRIBUTE_METHOD, method.value)
            put(AnalyticsAttribute.ATTRIBUTE_PLATFORM, Platform.ANDROID.value)
            put(AnalyticsAttribute.ATTRIBUTE_USER_ID, userid)
        }
    }


    fun countEvent(count: Int): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_COUNT, count) }
    }

    fun cameraButtonEvent(
        button: String?,
        timer: Int?,
        flashMode: Boolean?,
        freshMode: Boolean?,
        expand: Boolean?,
        flipMode: String?
    ): AnalyticsEventInfo {
        // The button key is always put, even when it is null, but each camera setting is added
        // only when non-null. Example: timer = 3 with every other setting null gives only the
        // button and timer keys.
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button)
            if (timer != null)
                put(AnalyticsAttribute.ATTRIBUTE_TIMER, timer)
            if (expand != null)
                put(AnalyticsAttribute.ATTRIBUTE_EXPAND, expand)
            if (flipMode != null)
                put(AnalyticsAttribute.ATTRIBUTE_FLIP_MODE, flipMode)
            if (freshMode != null)
                put(AnalyticsAttribute.ATTRIBUTE_FRESH_MODE, freshMode)
            if (flashMode != null)
                put(AnalyticsAttribute.ATTRIBUTE_FLASH_MODE, flashMode)
        }
    }

    fun speedButtonEvent(button: String?, speed: Float?): AnalyticsEventInfo {
        // Follows the same pattern as cameraButtonEvent: speed is added only when it is known.
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button)
            if (speed != null)
                put(AnalyticsAttribute.ATTRIBUTE_SPEED, speed)
        }
    }

    // SCREEN NAME
    fun screenNameEvent(screen: ScreenName?) = AnalyticsEventInfo().apply {
        // Nullable variant of screenEvent(ScreenName); a null screen gives a null value.
        put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screen?.value) }

    /**
     * Pairs the tab name with free text stored under the text key.
     */
    fun tabTextEvent(name: String, text: String) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_TAB, name)
        put(AnalyticsAttribute.ATTRIBUTE_TEXT, text)
    }

    fun tabItemEvent(tab: String, itemId: String) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_TAB, tab)
        put(AnalyticsAttribute.ATTRIBUTE_ITEM_ID, itemId)
    }

    fun pushTypeEvent(pushType: String) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_PUSH_TYPE,pushType) }

    fun actionEvent(action: String) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_ACTION,action) }

    /**
     * Uses the same feed keys and defaults as buttonFeedEvent, without a button.
     */
    fun feedEvent(feedName: String = "", sponsoredName: String? = null) = AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_FEED_NAME, feedName)
            put(AnalyticsAttribute.ATTRIBUTE_SPONSORED_NAME, sponsoredName)
    }


    fun tileEvent(
        tileType: TileType,
        tileName: String?,
        carouselId: String?,
        hashtagId: String? = null
    ): AnalyticsEventInfo {
        // The tile type is required and stored as its value. The tile name and carousel id are put
        // even when null, while hashtagId, which defaults to null, is added only when given.
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_TILE_TYPE, tileType.value)
            put(AnalyticsAttribute.ATTRIBUTE_TILE_NAME, tileName)
            put(AnalyticsAttribute.ATTRIBUTE_CAROUSEL_ID, carouselId)
            if (hashtagId != null)
                put(AnalyticsAttribute.ATTRIBUTE_HASHTAG_ID, hashtagId)
        }
    }

    fun swipeEvent(
        feedName: String,
        numVideoSwiped: Int,
        gesturedSwipe: Boolean?,
        videoDuration: Float,
        carouselId: String?
    ): AnalyticsEventInfo {
        // The duration and the gesture flag are stored as text through toString. Kotlin's toString
        // on a null Boolean? gives the text "null", so a null gesturedSwipe is reported as "null"
        // instead of being left out. Example: videoDuration = 12.5f becomes "12.5".
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_FEED_NAME, feedName)
            put(AnalyticsAttribute.ATTRIBUTE_NUM_VIDEO_SWIPED, numVideoSwiped)
            put(AnalyticsAttribute.ATTRIBUTE_VIDEO_DURATION, videoDuration.toString())
            put(AnalyticsAttribute.ATTRIBUTE_GESTURED_SWIPE, gesturedSwipe.toString())
            put(AnalyticsAttribute.ATTRIBUTE_CAROUSEL_ID, carouselId)
        }
    }

    /**
     * The screen key is always put, as null when screen is null. The game id and category are
     * added only when non-null.
     */
    fun screenGameEvent(screen: ScreenName?, gameId: String?, category: String?) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screen?.value)
        if (gameId != null)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        if (category != null)
            put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
    }

    /**
     * Stores the alert's value, or null for a null alert, together with the success flag.
     */
    fun alertEvent(alert: AlertType?, wasSuccessful: Boolean) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_ALERT, alert?.value)
        put(AnalyticsAttribute.ATTRIBUTE_WAS_SUCCESSFUL, wasSuccessful)
    }

    fun subscriptionEvent(subscription:String) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_SUBSCRIPTION,subscription) }

    /**
     * Takes no arguments and always records the settings button value under the button key.
     */
    fun settingsEvent() = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_BUTTON, ButtonName.SETTINGS.value) }

    /**
     * Every argument is optional, and each key is added only when its argument is non-null. isTab
     * picks the key for the button: with isTab = true the button's value goes under the tab key,
     * otherwise under the button key. isTab has no effect without a button.
     */
    fun badgeEvent(button: ButtonName? = null, screen: ScreenName? = null, gameId: String? = null, badge: Badge? = null, category: String? = null, videoId: String? = null, isTab: Boolean = false) = AnalyticsEventInfo().apply {
        if (button != null) {
            if (isTab) put(AnalyticsAttribute.ATTRIBUTE_TAB, button.value)
            else put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button.value)
        }
        if (screen != null)
            put(AnalyticsAttribute.ATTRIBUTE_SCREEN, screen.value)
        if (gameId != null)
            put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        if (videoId != null)
            put(AnalyticsAttribute.ATTRIBUTE_VIDEO_ID, videoId)
        if (category != null)
            put(AnalyticsAttribute.ATTRIBUTE_CATEGORY, category)
        // A badge adds both its display name, formatted through formatForAnalytics, and its id. A
        // null display name is put as null because of the safe call.
        if (badge != null) {
            put(AnalyticsAttribute.ATTRIBUTE_BADGE_NAME, badge.displayName?.formatForAnalytics())
            put(AnalyticsAttribute.ATTRIBUTE_BADGE_ID, badge.id)
        }
    }

    fun editButtonEvent(button: EditButton, itemId: String?, gameId: String?, gameSessionId: String?, isKollab: Boolean, isLiveCam: Boolean) : AnalyticsEventInfo{
        // Logs the tap and builds the event on a local instance. Only itemId is conditional; the
        // game session id and game id are put even when null, and both flags are always present.
        // The button's value goes under the edit button key, not the general button key.
        KrikeyLog.d(TAG, "tappedButtonInEdit button ${button.value} itemId $itemId gameId $gameId gameSessionId $gameSessionId isKollab $isKollab")
        val eventInfo = AnalyticsEventInfo()
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_EDIT_BUTTON, button.value)
        if (null!= itemId)
            eventInfo.put(AnalyticsAttribute.ATTRIBUTE_EDIT_ITEM_ID, itemId)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_GAME_SESSION_ID, gameSessionId)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_GAME_ID, gameId)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_LIVE_CAM, isLiveCam)
        eventInfo.put(AnalyticsAttribute.ATTRIBUTE_IS_KOLLAB, isKollab)
        return eventInfo
    }

    /**
     * Stores CoinAmount's value under the coins key, while coinActionEvent puts the same kind of
     * value under the action key.
     */
    fun coinsEvent(currentAmount: CoinAmount): AnalyticsEventInfo {
        return AnalyticsEventInfo().apply {
            put(AnalyticsAttribute.ATTRIBUTE_COINS, currentAmount.value)
        }
    }

    fun coinActionEvent(action: CoinAmount) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_ACTION, action.value) }


    fun successEvent(wasSuccessful: Boolean) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_WAS_SUCCESSFUL, wasSuccessful) }

    // PUZZLES
    fun puzzleEvent(puzzleId: String, pieces: List<String>, difficultyLevel: String?, isLoadingScreen: Boolean) = AnalyticsEventInfo().apply {
            // The pieces list is put as a List object, not joined into text. difficultyLevel may
            // be null and is put as it is.
            put(AnalyticsAttribute.ATTRIBUTE_PUZZLE_ID, puzzleId)
            put(AnalyticsAttribute.ATTRIBUTE_PIECE_PLACED, pieces)
            put(AnalyticsAttribute.ATTRIBUTE_DIFFICULTY_LEVEL, difficultyLevel)
            put(AnalyticsAttribute.ATTRIBUTE_LOADING_SCREEN, isLoadingScreen) }


    /**
     * The arguments come in the order impulse id, then payment id; both are required.
     */
    fun paymentEvent(impulseId: String, paymentId: String) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_PAYMENT_ID, paymentId)
        put(AnalyticsAttribute.ATTRIBUTE_IMPULSE_ID, impulseId) }

    /**
     * originScreen is free text here and is stored under the origin screen key, not the screen key
     * used elsewhere.
     */
    fun avatarEvent(button: ButtonName, originScreen: String?, avatarPicId: String?) = AnalyticsEventInfo().apply {
        put(AnalyticsAttribute.ATTRIBUTE_BUTTON, button.value)
        put(AnalyticsAttribute.ATTRIBUTE_ORIGIN_SCREEN, originScreen)
        put(AnalyticsAttribute.ATTRIBUTE_AVATAR_PIC_ID, avatarPicId) }

    fun termsEvent(hasAcceptedTerms: Boolean) = AnalyticsEventInfo().apply { put(AnalyticsAttribute.ATTRIBUTE_HAS_ACCEPTED_TERMS, hasAcceptedTerms) }

    fun shopPurchaseEvent(
        enterScreen: String,
        item: AnalyticShopItem,
        coins: CoinAmount
    ) = AnalyticsEventInfo().apply {
        // The success flag, store response, API response and transaction id all come from the
        // AnalyticShopItem. The coin value and the entry screen come from the other arguments.
        put(AnalyticsAttribute.ATTRIBUTE_WAS_SUCCESSFUL, item.successful)
        put(AnalyticsAttribute.ATTRIBUTE_COINS, coins.value)
        put(AnalyticsAttribute.ATTRIBUTE_STORE_RESPONSE, item.storeResponseCode)
        put(AnalyticsAttribute.ATTRIBUTE_API_RESPONSE, item.apiResponseCode)
        put(AnalyticsAttribute.ATTRIBUTE_ENTER_SCREEN, enterScreen)
        put(AnalyticsAttribute.ATTRIBUTE_TRANSACTION_ID, item.transactionId) }

    fun dialogEvent(dialogBox: DialogBoxType?,
                    method: MethodType?,
                    enterScreen: String?,
                    wasSuccessful: Boolean,
                    userCancelled: Boolean,
                    error: String?,
                    channel: String?) = AnalyticsEventInfo().apply {
        // Dialog box and method are stored as their values or null. error and channel may be null
        // and are put anyway, so every key is always present.
        put(AnalyticsAttribute.ATTRIBUTE_DIALOG_BOX, dialogBox?.value)
        put(AnalyticsAttribute.ATTRIBUTE_METHOD, method?.value)
        put(AnalyticsAttribute.ATTRIBUTE_ENTER_SCREEN, enterScreen)
        put(AnalyticsAttribute.ATTRIBUTE_WAS_SUCCESSFUL, wasSuccessful)
        put(AnalyticsAttribute.ATTRIBUTE_USER_CANCELLED, userCancelled)
        put(AnalyticsAttribute.ATTRIBUTE_ERROR, error)
        put(AnalyticsAttribute.ATTRIBUTE_CHANNEL, channel)
        }

    fun accountSetupEvent(dialogBox: DialogBoxType?,
                    method: MethodType?,
                    enterScreen: String?,
                    hasAddedProfilePic: Boolean,
                    wasSuccessful: Boolean,
                          hasEnteredUsername: Boolean,
                          hasAcceptedTerms: Boolean,
                          hasEnteredEmail: Boolean,
                          hasEnteredPassword: Boolean,
                    userCancelled: Boolean,
                    error: String?,
                    channel: String?,
                          hasEnteredValidUsername: Boolean,
                          hasEnteredVerificationCode: Boolean,
                          hasEnteredPhoneNumber: Boolean,
                          phoneNumberLength: Int,
                          countryCode: String?,
                          hasEnteredValidPhoneNumber: Boolean,
                          phoneNumberFirst4Formatted: String?,
                          phoneNumberFirst4Unformatted: String?
    ) = AnalyticsEventInfo().apply {
        // Records the state of account setup as many positional flags, and every key is always
        // put, nullable ones possibly as null. The parameter list takes hasEnteredEmail before
        // hasEnteredPassword, while the body puts password first, so callers passing Booleans by
        // position must follow the parameter list, not the order of these puts.
        put(AnalyticsAttribute.ATTRIBUTE_DIALOG_BOX, dialogBox?.value)
        put(AnalyticsAttribute.ATTRIBUTE_METHOD, method?.value)
        put(AnalyticsAttribute.ATTRIBUTE_ENTER_SCREEN, enterScreen)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ADDED_PROFILE_PIC, hasAddedProfilePic)
        put(AnalyticsAttribute.ATTRIBUTE_WAS_SUCCESSFUL, wasSuccessful)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_USERNAME, hasEnteredUsername)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ACCEPTED_TERMS, hasAcceptedTerms)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_PASSWORD, hasEnteredPassword)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_EMAIL, hasEnteredEmail)
        put(AnalyticsAttribute.ATTRIBUTE_USER_CANCELLED, userCancelled)
        put(AnalyticsAttribute.ATTRIBUTE_ERROR, error)
        put(AnalyticsAttribute.ATTRIBUTE_CHANNEL, channel)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_VALID_USERNAME, hasEnteredValidUsername)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_VERIFICATION_CODE, hasEnteredVerificationCode)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_PHONE_NUMBER, hasEnteredPhoneNumber)
        // The phone number length is stored as the Int given, beside the country code and the two
        // caller-supplied first-four strings.
        put(AnalyticsAttribute.ATTRIBUTE_PHONE_NUMBER_LENGTH, phoneNumberLength)
        put(AnalyticsAttribute.ATTRIBUTE_COUNTRY_CODE, countryCode)
        put(AnalyticsAttribute.ATTRIBUTE_HAS_ENTERED_VALID_PHONE_NUMBER, hasEnteredValidPhoneNumber)
        put(AnalyticsAttribute.ATTRIBUTE_PHONE_NUMBER_FIRST_4_FORMATTED, phoneNumberFirst4Formatted)
        put(AnalyticsAttribute.ATTRIBUTE_PHONE_NUMBER_FIRST_4_UNFORMATTED, phoneNumberFirst4Unformatted)
        }
}
