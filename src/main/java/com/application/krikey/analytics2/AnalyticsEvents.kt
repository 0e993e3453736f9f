/*
 * Lists every analytics event the app sends. Each constant carries the string that
 * AnalyticsTracker passes as the event name to Mixpanel, Kochava and Facebook, so that string is
 * what gets recorded, not the constant name. The section comments only group events by area and
 * have no effect on how an event is sent.
 */
package com.application.krikey.analytics2

/**
 * value is the recorded event name. Renaming a constant only affects code, but editing a value
 * changes the name the event is recorded under. All values are currently distinct, and nothing
 * here enforces that, so a copied value would merge two events into one.
 */
enum class AnalyticsEvents(val value: String) {
    //    GENERAL
    CREATED_VIDEO("createdVideo"),
    DECIDED_TOS("decidedToS"),
    DELETED_VIDEO("deletedVideo"),
    INITIALIZED_SIGNED_IN("initializedSignedIn"),
    INITIALIZED_SIGNED_UP("initializedSignedUp"),
    SHARED_ITEM("sharedItem"),
    SPENT_TIME_ON_SCREEN("spentTimeOnScreen"),

    //    FUNCTIONAL
    TAPPED_BUTTON_IN_EDIT("tappedButtonInEdit"),
    TAPPED_BUTTON_IN_PUZZLE("tappedButtonInPuzzle"),
    TAPPED_BUTTON_IN_PROFILE("tappedButtonInProfile"),
    /**
     * Separate from TAPPED_BUTTON_IN_FEEDS below: "tappedButtonOnFeed" and "tappedButtonInFeeds"
     * are two different event names.
     */
    TAPPED_BUTTON_ON_FEED("tappedButtonOnFeed"),
    TAPPED_BUTTON_IN_RATING("tappedButtonInRating"),
    TAPPED_IN_KOLLAB_DIALOG("tappedInKollabDialog"),
    TAPPED_BUTTON_IN_CREATE_VIDEO("tappedButtonInCreateVideo"),

    //    THIRD PARTY POINTS
    TAPPED_TILE("tappedTile"),
    VIEWED_ALERT("viewedAlert"),

    //    COIN SHOP EVENTS
    ENTERED_COIN_SHOP("enteredCoinShop"),
    /**
     * Several values do not mirror their constant names; this one sends "selectedCoinShopAction".
     * Search by value, not by constant, when matching recorded events.
     */
    SELECTED_COIN_SHOP("selectedCoinShopAction"),
    CANCELLED_COIN_SHOP("cancelledCoinShopTransaction"),
    INITIALIZED_COIN_SHOP("initializedCoinShopTransaction"),
    FINALIZED_IMPULSE_PURCHASE("finalizedImpulsePurchase"),
    /**
     * Spelled CANCELED in the constant but "cancelled" in the value.
     */
    CANCELED_SUBSCRIPTION_TRANSACTION("cancelledSubscriptionTransaction"),
    SELECTED_SUBSCRIPTION_TRANSACTION("selectedSubscriptionAction"),

    //    WATERFALL EVENTS
    POSTED_VIDEO("postedVideo"),
    VIEWED_VIDEO_AD_SPONSOR("videoAdSponsor"),
    TIME_IN_VIDEO_FEED_SCREEN("spentTimeInVideoScreen"),

    //    DEBUG EVENTS
    DEBUG_PURCHASE("debugPurchase"),
    DEBUG_CONSUMED("debugConsumed"),
    DEBUG_VERIFIED("debugVerified"),

    //    WEB EVENTS
    VIEWED_CREATE_USERNAME_FORM("viewedCreateUsernameForm"),
    VIEWED_CREATE_ACCOUNT_FORM("viewedCreateAccountForm"),
    VIEWED_AGREEMENTS("viewedAgreements"),

    //    OPENED FROM PUSH NOTIFICATION
    OPENED_FROM_PUSH_NOTIFICATION("openedFromPushNotification"),
    TAPPED_BUTTON_IN_SELECTOR("tappedButtonInSelector"),
    TAPPED_EDIT_AVATAR("tappedEditAvatar"),

    //    QUIZ
    TAPPED_BUTTON_IN_QUIZ("tappedButtonInQuiz"),
    QUESTION_RESULT("questionResult"),
    QUIZ_RESULT("quizResult"),
    SPENT_TIME_ON_QUIZ_QUESTION("spentTimeOnQuizQuestion"),

    //    FEED TAPPED BUTTON
    TAPPED_BUTTON_IN_FEEDS("tappedButtonInFeeds"),

    //    SEARCH
    SELECTED_ITEM_IN_SEARCH("selectedItemInSearch"),
    TYPED_TEXT_IN_SEARCH("typedTextInSearch"),

    //    Mobile tutorial
    TAPPED_BUTTON_IN_MOBILE_TUTORIAL("tappedButtonInMobileTutorial"),

    //    settings tab
    TAPPED_DEACTIVATE("tappedDeactivate"),
    TAPPED_RESEND_VERIFICATION_CODE("tappedResendCode"),
    SPENT_TIME_ON_PUZZLE("spentTimeOnPuzzle"),
    TAPPED_BUTTON_IN_NAV("tappedButtonInNav"),

    //    When sticker pack is downloaded
    DOWNLOADED_STICKER_PACK("downloadedStickers"),

    TAPPED_BUTTON_IN_GAME_LOADING("tappedButtonInLoading"),
    TAPPED_RETRY_IN_LOADING("tappedRetryInLoading"),

    // liveCam
    TAPPED_BUTTON_IN_LIVE_CAMERA("tappedButtonInLiveCam"),
    TAPPED_BUTTON_IN_LIVE_PREVIEW("tappedButtonInLivePreview"),
    SPENT_TIME_IN_LIVE_CAM("spentTimeInLiveCam"),
    TAPPED_BUTTON_IN_AVATAR_SELECTOR("tappedButtonInAvatarSelector"),
    //    Sign up page button click
    TAPPED_BUTTON_IN_SIGN_UP("tappedButtonInSignUp")
}
