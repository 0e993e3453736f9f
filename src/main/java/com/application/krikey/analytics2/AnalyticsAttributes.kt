/*
 * Defines the fixed vocabulary of analytics keys and values that go with tracked events, as enums
 * grouped in one object. Each constant holds its exact wire string in `value`, so callers send
 * `X.value` and not the constant's name. A few lookups map raw input back into this vocabulary:
 * `CoinShopActionValue.fromValue` and `SponsorName.fromValue` turn a string into a constant, and
 * `ScreenValues.fromFeedType` and `getFeedName` turn a `FeedType` into a screen value or a feed
 * label. Nothing here holds state except the enum constants and one cached array of them.
 */
package com.application.krikey.analytics2

import com.application.krikey.ui.videofeed.model.FeedType

/**
 * A singleton namespace with no fields of its own, so any of its members can be used from anywhere
 * without setup.
 */
object AnalyticsAttributes {

    /**
     * Property keys for event payloads. The wire strings are not unique: two pairs of constants
     * send the same key, so a receiver cannot tell which of the two produced it.
     */
    enum class Attributes(val value: String) {

        ATTRIBUTE_ACTION("action"),
        ATTRIBUTE_ALERT("alert"),
        ATTRIBUTE_ANSWER_CORRECTLY("answerCorrectly"),
        ATTRIBUTE_ANSWER_ID("answerId"),
        /**
         * Sends "paymentsResponseCode", so search the logs by that key and not by the constant's
         * name.
         */
        ATTRIBUTE_API_RESPONSE("paymentsResponseCode"),
        ATTRIBUTE_BADGE_ID("badgeId"),
        ATTRIBUTE_BADGE_NAME("badgeName"),
        ATTRIBUTE_BUTTON("button"),
        ATTRIBUTE_CATEGORY("category"),
        ATTRIBUTE_CHANNEL("channel"),
        ATTRIBUTE_COIN_AMOUNT("coinAmount"),
        ATTRIBUTE_COINS("coins"),
        ATTRIBUTE_COLLECTIBLE_TRANSACTION_ID("collectibleTransactionId"),
        ATTRIBUTE_ERROR("error"),
        ATTRIBUTE_FEED_BUTTON("feedButton"),
        /**
         * Despite its name, this constant sends the key "screenId".
         */
        ATTRIBUTE_FEED_NAME("screenId"),
        ATTRIBUTE_ENTRY_POINT("entryPoint"),
        ATTRIBUTE_DIALOG_BOX("dialogBox"),
        ATTRIBUTE_DURATION("duration"),
        ATTRIBUTE_ENTER_SCREEN("enterScreen"),
        ATTRIBUTE_ENTITY_ID("entityId"),
        ATTRIBUTE_ENTITY_TYPE("entityType"),
        ATTRIBUTE_GAME_ID("gameId"),
        ATTRIBUTE_GAME_SESSION_ID("gameSessionId"),
        ATTRIBUTE_HAS_ACCEPTED_TERMS("hasAcceptedTerms"),
        ATTRIBUTE_HAS_ADDED_PROFILE_PIC("hasAddedProfilePic"),
        ATTRIBUTE_HAS_ADDED_REACTION("hasAddedReaction"),
        ATTRIBUTE_HAS_ENTERED_EMAIL("hasEnteredEmail"),
        ATTRIBUTE_HAS_ENTERED_PASSWORD("hasEnteredPassword"),
        ATTRIBUTE_HAS_ENTERED_USERNAME("hasEnteredUsername"),
        ATTRIBUTE_HAS_ENTERED_VERIFICATION_CODE("hasEnteredVerificationCode"),
        ATTRIBUTE_HAS_ENTERED_VALID_USERNAME("hasEnteredValidUsername"),
        ATTRIBUTE_HAS_ENTERED_PHONE_NUMBER("hasEnteredPhoneNumber"),
        ATTRIBUTE_PHONE_NUMBER_LENGTH("phoneNumberLength"),
        ATTRIBUTE_HAS_ENTERED_VALID_PHONE_NUMBER("hasEnteredValidPhoneNumber"),
        ATTRIBUTE_PHONE_NUMBER_FIRST_4_FORMATTED("phoneNumberFirst4Formatted"),
        ATTRIBUTE_PHONE_NUMBER_FIRST_4_UNFORMATTED("phoneNumberFirst4Unformatted"),
        ATTRIBUTE_COUNTRY_CODE("countryCode"),
        ATTRIBUTE_HAS_USER_EDITED("hasUserEdited"),
        ATTRIBUTE_HASHTAG_LIST("hashtagList"),
        ATTRIBUTE_HASHTAG_NUMBER("hashtagNumber"),
        ATTRIBUTE_IMPULSE_ID("impulseId"),
        ATTRIBUTE_METHOD("method"),
        ATTRIBUTE_MILESTONE("milestone"),
        ATTRIBUTE_MUSIC_NAME("musicName"),
        ATTRIBUTE_OWNER_ID("ownerId"),
        ATTRIBUTE_PAGE("page"),
        ATTRIBUTE_PAYMENT_ID("paymentId"),
        ATTRIBUTE_PROFILE_BUTTON("profileButton"),
        ATTRIBUTE_PUSH_TYPE("pushType"),
        ATTRIBUTE_RECEIVED_COINS("receivedCoins"),
        ATTRIBUTE_QUESTION_ID("questionId"),
        ATTRIBUTE_SCREEN("screen"),
        ATTRIBUTE_SPONSORED_NAME("sponsoredName"),
        ATTRIBUTE_STICKER_LIST("stickerList"),
        ATTRIBUTE_STICKER_NUMBER("stickerNumber"),
        ATTRIBUTE_STORE_RESPONSE("storeResponseCode"),
        ATTRIBUTE_STREAK("streak"),
        ATTRIBUTE_SUBSCRIPTION("subscription"),
        ATTRIBUTE_TILE_NAME("tileName"),
        ATTRIBUTE_TILE_TYPE("tileType"),
        ATTRIBUTE_TRANSACTION_ID("transactionId"),
        ATTRIBUTE_USER_CANCELLED("userCancelled"),
        /**
         * Sends "distinctId" and not a session-style key. Keep the wire string unchanged, because
         * changing it would split this property across two keys in the logs.
         */
        ATTRIBUTE_USER_SESSION_ID("distinctId"),
        ATTRIBUTE_VIDEO_ID("videoId"),
        ATTRIBUTE_WAS_SUCCESSFUL("wasSuccessful"),
        ATTRIBUTE_EDIT_BUTTON("editButton"),
        ATTRIBUTE_EDIT_ITEM_ID("itemId"),
        ATTRIBUTE_EFFECT_IDS("effectIds"),
        ATTRIBUTE_FILTERS_IDS("filterIds"),
        ATTRIBUTE_STICKERS_IDS("stickerIds"),
        ATTRIBUTE_HASHTAGS_IDS("hashtagIds"),
        ATTRIBUTE_TAB("tab"),
        ATTRIBUTE_TEXT("text"),
        /**
         * Shares the key "itemId" with ATTRIBUTE_EDIT_ITEM_ID.
         */
        ATTRIBUTE_ITEM_ID("itemId"),
        ATTRIBUTE_TUTORIAL("tutorial"),
        ATTRIBUTE_PAGE_INDEX("pageIndex"),
        ATTRIBUTE_COMPLETED_TUTORIAL("completedTutorial"),
        ATTRIBUTE_PUZZLE_ID("puzzleId"),
        ATTRIBUTE_PIECE_PLACED("piecesPlaced"),
        ATTRIBUTE_DIFFICULTY_LEVEL("difficultyLevel"),
        ATTRIBUTE_OPTIONAL_ID("optionalId"),
        /**
         * Sends "videoIndex", so the number reported here is read as an index under that key.
         */
        ATTRIBUTE_NUM_VIDEO_SWIPED("videoIndex"),
        /**
         * Shares the key "duration" with ATTRIBUTE_DURATION.
         */
        ATTRIBUTE_VIDEO_DURATION("duration"),
        ATTRIBUTE_GESTURED_SWIPE("hasGesturedSwiped"),
        ATTRIBUTE_LATITUDE("latitude"),
        ATTRIBUTE_LONGITUDE("longitude"),
        ATTRIBUTE_LOADING_SCREEN("loadingScreen"),
        ATTRIBUTE_DOWNLOAD_TIME("downloadTime"),
        ATTRIBUTE_PLATFORM("platform"),
        ATTRIBUTE_USER_ID("userid"),
        ATTRIBUTE_CAROUSEL_ID("carouselId"),
        ATTRIBUTE_TIMER("timerValue"),
        ATTRIBUTE_SPEED("speedValue"),
        ATTRIBUTE_FLASH_MODE("flashMode"),
        ATTRIBUTE_FRESH_MODE("freshMode"),
        ATTRIBUTE_EXPAND("expandValue"),
        ATTRIBUTE_FLIP_MODE("flipMode"),
        ATTRIBUTE_LIVE_CAM("liveCam"),
        ATTRIBUTE_HASHTAG_ID("hashtagId"),
        ATTRIBUTE_IS_KOLLAB("kollab"),
        ATTRIBUTE_COUNT("count"),
        ATTRIBUTE_ORIGIN_SCREEN("originScreen"),
        ATTRIBUTE_AVATAR_PIC_ID("avatarPicId")
    }

    /**
     * Values sent under the entityType key to say what kind of thing an event concerns.
     */
    enum class EntityTypeValues(val value: String) {
        APP("app"),
        PROFILE("profile"),
        VIDEO("video"),
        AVATAR("avatar"),
        /**
         * The wire string is "puzzleResults" and not "puzzle".
         */
        PUZZLE("puzzleResults")
    }

    enum class ActionValues(val value: String) {
        RATE("rate"),
        SHARE("share"),
        SIGN_UP("signUp"),
        TUTORIAL("tutorial"),
    }

    /**
     * Coin shop choices. The three amounts are sent as strings, so "100" is text and not a number.
     */
    enum class CoinShopActionValue(val value: String) {
        ACTION_100("100"),
        ACTION_500("500"),
        ACTION_1000("1000"),
        ACTION_LEAVE("leave")
        ;

        companion object {

            /**
             * Cached once, because `values()` builds a new array on every call. fromValue then
             * scans this single copy.
             */
            val allValues: Array<CoinShopActionValue> = CoinShopActionValue.values()

            /**
             * A linear, case-sensitive exact match over allValues. For example, "500" gives
             * ACTION_500, while "Leave", an empty string or null gives null because no value
             * equals them.
             */
            fun fromValue(value: String?): CoinShopActionValue? {
                for (option in allValues) {
                    if (option.value == value) {
                        return option
                    }
                }
                return null
            }
        }
    }


    enum class DialogBoxValues(val value: String) {
        LOGIN("login"),
        LOGOUT("logout"),
        VIDEO("video"),
        CREATE_NEW("createNew")
        ;

        companion object
    }

    /**
     * Sign-in and share methods. Casing is mixed ("IG", "WhatsApp"), so any comparison with these
     * strings must match case exactly.
     */
    enum class MethodValues(val value: String) {
        DOWNLOAD("download"),
        EMAIL("email"),
        GOOGLE("google"),
        INSTAGRAM("IG"),
        MANUAL("manual"),
        SMS("sms"),
        WHATS_APP("WhatsApp"),
        CREATE_ACCOUNT("createAccount"),
        FORGOT_PASSWORD("forgotPassword"),
        COPY_LINK("copyLink"),
        MORE("more"),
    }

    /**
     * Screen identifiers. Several wire strings differ from the constant names, such as AVATAR_EDIT
     * sending "avatarTile" and CAMERA_PREVIEW sending "preview".
     */
    enum class ScreenValues(val value: String) {
        PROFILE_FEED("profileFeed"),
        FOR_YOU_FEED("forYou"),
        RECENT_FEED("recent"),
        TAG_FEED("tag"),
        POPULAR_NOW_FEED("popularNow"),
        PROFILE("profile"),
        CHALLENGE("challenge"),
        STATISTICS("statistics"),
        SETTINGS("settings"),
        DISCOVERY("discovery"),
        NOTIFICATIONS("notifications"),
        COIN_SHOP("coinShop"),
        BLOCKED_USERS("blockedUsers"),
        FOLLOWERS("followers"),
        FOLLOWED_USERS("followedUsers"),
        QUIZ("quiz"),
        AVATAR_ALL("avatarAll"),
        SEARCHABLE_FEEDS("searchableFeeds"),
        PUZZLE("puzzle"),
        AVATAR_EDIT("avatarTile"),
        EDIT("edit"),
        BADGES("badges"),
        CAMERA("camera"),
        CAMERA_PREVIEW("preview"),
        YAATRA("yaatra"),

        RUN_JI_RUN("rjr")

        ;

        companion object {
            /**
             * Maps the five feed types listed here; FRIENDS becomes FOR_YOU_FEED. A null feedType,
             * and any other type such as HASHTAG, gives null, so callers must handle a missing
             * screen value.
             */
            fun fromFeedType(feedType: FeedType?): ScreenValues? {
                return when (feedType) {
                    FeedType.RECENT -> RECENT_FEED
                    FeedType.FRIENDS -> FOR_YOU_FEED
                    FeedType.POPULAR_NOW -> POPULAR_NOW_FEED
                    FeedType.TAG -> TAG_FEED
                    FeedType.USER -> PROFILE_FEED
                    else -> null
                }
            }
        }
    }

    /**
     * Values that describe which kind of tile was tapped, with the three CTA variants kept apart
     * from ordinary feed, game, sponsored and hashtag tiles.
     */
    enum class TileType(val value: String) {
        FEED("feed"),
        GAME("game"),
        SPONSORED("sponsored"),
        HASHTAG("hashtag"),
        SEASONAL_CTA("seasonalCTA"),
        DISCOVER_CTA("discoverCTA"),
        STICKERS_CTA("stickersCTA")
        ;
    }

    /**
     * A second feed naming that differs from ScreenValues.fromFeedType. RECENT gives "recentFeed"
     * here but "recent" there, USER gives "profile" here but "profileFeed" there, and HASHTAG is
     * named only here. Any unmatched type returns an empty string, never null.
     */
    fun getFeedName(feedType: FeedType) = when (feedType) {
        FeedType.RECENT -> "recentFeed"
        FeedType.FRIENDS -> "forYouFeed"
        FeedType.POPULAR_NOW -> "popularNow"
        FeedType.TAG -> "tag"
        FeedType.USER -> "profile"
        FeedType.HASHTAG -> "hashtagFeed"
        else -> ""
    }

    /**
     * Sponsor labels. The constants and their wire strings are spelled as they stand, and that
     * spelling must be kept for the reported values to stay the same.
     */
    enum class SponsorName(val value: String) {
        AUDOBON("Audobon"),
        ELLEN_FUND("EllenFund")
        ;

        companion object {
            // Picks the sponsor whose site URL the given link starts with
            fun fromValue(value: String?): SponsorName? {
                // Starts as null and is only set when value is non-null, so a null input returns
                // null without any prefix test.
                var op: SponsorName? = null
                value?.let {
                    op =
                        when {
                            // An empty string is turned away before the prefix checks.
                            value.isEmpty() -> null
                            // The prefix test is case-sensitive and includes the scheme. A link to
                            // the same site over http instead of https, or with an upper-case
                            // host, matches neither sponsor and gives null. Extra path text after
                            // the prefix still matches.
                            value.startsWith("https://www.audubon.org") -> AUDOBON
                            value.startsWith("https://theellenfund.networkforgood.com") -> ELLEN_FUND
                            else -> null
                        }
                }
                return op
            }
        }
    }

    /**
     * Profile-screen button values. The naming mixes camelCase and snake_case (for example
     * "following_tab"), and GAME_TILE sends "tappedGameTile", so copy wire strings exactly and do
     * not derive them from the constant names.
     */
    enum class ProfileValues(val value: String) {
        MORE("more"),
        CREATE_CTA("createCTA"),
        MUTE("mute"),
        PROFILE_PIC("profilePicture"),
        LIKE_LIST("likesList"),
        LIKE("like"),
        FOLLOW("follow"),
        SHARE("share"),
        SHARE_CTA("shareCTA"),
        FOLLOWERS("followers"),
        FOLLOWING("following"),
        FOLLOWING_TAB("following_tab"),
        FOLLOWERS_TAB("followers_tab"),
        LOCKED_BADGES("locked_badges"),
        UNLOCKED_BADGES("unlocked_badges"),
        BADGE_TAP("badge_tap"),
        VIDEOS("videos"),
        EDIT("edit"),
        SETTINGS("settings"),
        COINS("coins"),
        CHALLENGE_DETAIL("challengeDetail"),
        LEVEL_DETAIL("levelDetail"),
        EXPAND_BADGES("expandBadges"),
        EXPAND_CHAPTER("expandChapter"),
        AD("ad"),
        YES_AD_PROMPT("yesAdPrompt"),
        NO_AD_PROMPT("noAdPrompt"),
        GAMES("games"),
        GAMES_CTA("gamesCTA"),
        KOLLAB("kollab"),
        CREATE("create"),
        KRIKEES("krikees"),
        CREATE_NOW("createNow"),
        MAYBE_LATER("maybeLater"),
        CREATE_VIDEO_CTA("createVideoCTA"),
        LIVE_CAM("liveCam"),
        LOVE_IT("loveIt"),
        COULD_BE_BETTER("couldBeBetter"),
        EXIT("exit"),
        PLAY_STORE("playStore"),
        SUBMIT("submit"),
        BACK("back"),
        REVIEW_DONE("reviewDone"),
        AVATAR("avatar"),
        SAVE("save"),
        CHECK_OUT_GAMES("checkOutGames"),
        VIDEO("video"),
        GAME_TILE("tappedGameTile"),
        PLAY_NOW("playNow")
        ;
    }

    /**
     * These wire strings contain spaces, as in "got it", unlike most of the other values.
     */
    enum class TutorialButtons(val value: String) {
        GOT_IT("got it"),
        SKIP("skip")
        ;
    }

    /**
     * DISCOVERY sends "searchable feeds" here, while ScreenValues.DISCOVERY sends "discovery"; the
     * two are separate vocabularies.
     */
    enum class TutorialCategories(val value: String) {
        DISCOVERY("searchable feeds"),
        PROFILE("profile"),
        EDIT("edit"),
        VIDEO_FEED("video feed"),
        NAV_BAR("nav bar")
        ;
    }

    /**
     * Video editor buttons. Each panel (stickers, hashtags, filters, effects, music) has a tapped
     * value for opening it and a close value for shutting it, while the three back values tell
     * apart leaving without posting and leaving after posting.
     */
    enum class VideoEditButtonValues(val value: String) {
        POST("post"),
        STICKER("sticker"),
        HASHTAG("hashtag"),
        FILTERS("filters"),
        EFFECTS("effects"),
        MUSIC("music"),
        SHARE("share"),
        DONE("done"),
        TAPPED_STICKERS("tappedStickers"),
        TAPPED_HASHTAGS("tappedHashtags"),
        TAPPED_FILTERS("tappedFilters"),
        TAPPED_EFFECTS("tappedEffects"),
        TAPPED_MUSIC("tappedMusic"),
        CLOSE_STICKERS("closeStickers"),
        CLOSE_HASHTAG("closeHashtag"),
        CLOSE_FILTER("closeFilter"),
        CLOSE_EFFECTS("closeEffects"),
        CLOSE_MUSIC("closeMusic"),
        BACK_EDIT("backEdit"),
        BACK_NO_POST("backNoPost"),
        BACK_POST("backPost"),
        EXIT("exit"),
    }

    /**
     * Puzzle buttons cover difficulty choice (easy, medium, hard), moving through a puzzle, the
     * exit confirm and cancel steps, and backing out of or dismissing the loading alert.
     */
    enum class PuzzleButtonValues(val value: String) {
        EASY("easy"),
        MEDIUM("medium"),
        HARD("hard"),
        NEXT("next"),
        PUZZLE("puzzle"),
        LETS_GO("letsGo"),
        CONTINUE("continue"),
        RESTART_PUZZLE("restartPuzzle"),
        EXIT("exit"),
        PLAY_MORE("playMore"),
        SHARE_RESULTS("shareResults"),
        BACK("back"),
        EXIT_CONFIRM("exitConfirm"),
        EXIT_CANCEL("exitCancel"),
        BACK_OUT_LOADING("backOutLoading"),
        DISMISS_LOADING_ALERT("dismissLoadingAlert")
    }

    /**
     * Uses the same strings as MethodValues.SMS and MethodValues.WHATS_APP, so both enums report a
     * given channel under one value.
     */
    enum class ResendVerificationCodeMethods(val value: String) {
        SMS("sms"),
        WHATSAPP("WhatsApp")
    }

    /**
     * Android is the only platform value defined.
     */
    enum class Platform(val value: String){
        ANDROID("android")
    }
}
