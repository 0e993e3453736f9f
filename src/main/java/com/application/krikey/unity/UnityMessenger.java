/*
 * Sends one-way string messages from the Android side to a Unity scene object, with one static
 * method per Unity method name. Every call goes through UnityPlayer.UnitySendMessage, which takes
 * the object name, the method name and one string argument. Methods with no data send an empty
 * string, booleans go as "true" or "false", and structured data goes as JSON. Navigation and
 * subscription requests are built with builders, and an IllegalArgumentException from build is
 * logged and the message dropped. The class holds no state, so calls can come in any order.
 */
package com.application.krikey.unity;

import com.application.krikey.logging.KrikeyLog;
import com.application.krikey.unity.data.KollabData;
import com.application.krikey.unity.request.UnitySubscriptionRequest;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

public class UnityMessenger {

    private static final String TAG  = UnityMessenger.class.getSimpleName();
    /**
     * Every method below targets this single object name, and each METHOD_ constant must match a
     * method name on that object exactly, since Unity looks both up by string.
     */
    private static final String GAME_OBJECT_NAME = "NativeEventManager";
    private static final String METHOD_SHOW_AVATAR = "ShowAvatar";
    private static final String METHOD_UPDATE_PLAYER_STATE = "UpdatePlayerState";
    private static final String METHOD_SHOW_MAPS_VIEW = "ShowMapsView";
    private static final String METHOD_LOADING_GAME_FINISHED = "LoadingGameFinished";
    private static final String METHOD_LOADING_GAME_COMPLETE_DISMISSED = "LoadingGameCompleteDismissed";
    private static final String METHOD_GO_BACK = "GoBack";
    private static final String METHOD_ClearQueue = "ClearNavigateToQueue";
    private static final String METHOD_SEND_APP_DATA = "SendAppData";
    private static final String METHOD_SET_AUDIO_FOCUS = "SetAudioFocus";
    private static final String METHOD_NavigateTo = "NavigateTo";
    private static final String METHOD_UPDATE_IMPULSE_PURCHASE = "UpdateImpulsePurchase";
    private static final String METHOD_SEND_LOGIN = "SetLogin";
    private static final String METHOD_SET_INTERNET_CONNECTION = "SetInternetConnection";
    private static final String METHOD_SET_SUBSCRIPTION = "SetSubscription";

    public static void clearNavigateToQueue() {
        KrikeyLog.d(TAG, "Sending "+ METHOD_ClearQueue);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_ClearQueue, "");
    }

    public static void goBack() {
        KrikeyLog.d(TAG, "Calling "+ METHOD_GO_BACK);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_GO_BACK, "");
    }

    public static void loadingGameCompletedAlertDismissed() {
        KrikeyLog.d(TAG, "Sending "+ METHOD_LOADING_GAME_COMPLETE_DISMISSED);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_LOADING_GAME_COMPLETE_DISMISSED, "");
    }

    /**
     * levelToGoTo is passed through unchanged as the message argument and is not logged.
     */
    public static void loadingGameFinished(String levelToGoTo) {
        KrikeyLog.d(TAG, "Sending "+ METHOD_LOADING_GAME_FINISHED);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_LOADING_GAME_FINISHED, levelToGoTo);
    }

    /**
     * Builds a NavigateTo request from the two strings and sends the request's toString output as
     * the payload.
     */
    public static void navigateTo(String command, String avatarScreen) {
        UnityNavigateToRequest.Builder builder = new UnityNavigateToRequest.Builder();
        builder.setCommand(command);
        builder.setAvatarScreen(avatarScreen);
        try {
            UnityNavigateToRequest request = builder.build();
            String jsonString = request.toString();
            KrikeyLog.d(TAG, "navigateTo " +jsonString);
            UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_NavigateTo, jsonString);
        } catch (IllegalArgumentException t) {
            KrikeyLog.devException(TAG, t);
        }
    }

    /**
     * Shorthand for navigateTo with the command GameSelector and an empty avatar screen.
     */
    public static void navigateToGameSelector() {
        KrikeyLog.d(TAG, "navigateToGameSelector ");
        navigateTo("GameSelector", "");
    }

    /**
     * Same flow as navigateTo, except that kollabData is also set on the builder before build.
     */
    public static void navigateToKollab(String command, String avatarScreen, KollabData kollabData) {
        UnityNavigateToRequest.Builder builder = new UnityNavigateToRequest.Builder();
        builder.setCommand(command);
        builder.setAvatarScreen(avatarScreen);
        builder.setKollabInfo(kollabData);
        try {
            UnityNavigateToRequest request = builder.build();
            String jsonString = request.toString();
            KrikeyLog.d(TAG, "navigateToKollab " +jsonString);
            UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_NavigateTo, jsonString);
        } catch (IllegalArgumentException t) {
            KrikeyLog.devException(TAG, t);
        }
    }

    /**
     * Serialises appData with a new Gson on each call, using AppData.class as the declared type,
     * and logs the full JSON before sending.
     */
    public static void sendAppData(AppData appData) {
        String jsonString = new Gson().toJson(appData, AppData.class);
        KrikeyLog.d(TAG,  "Sending "+ METHOD_SEND_APP_DATA+": "+ jsonString);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SEND_APP_DATA, jsonString);
    }

    public static void sendLogin(String loginJsonString) {
        // The login payload is not logged, it may carry credentials
        KrikeyLog.d(TAG,  METHOD_SEND_LOGIN);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SEND_LOGIN, loginJsonString);
    }

    /**
     * Sends "true" or "false": for example, setAudioFocus(false) delivers the string false to
     * SetAudioFocus.
     */
    public static void setAudioFocus(boolean haveAudioFocus) {
        KrikeyLog.d(TAG,  "Sending "+ METHOD_SET_AUDIO_FOCUS+": "+ haveAudioFocus);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SET_AUDIO_FOCUS, Boolean.toString(haveAudioFocus));
    }

    public static void setInternetConnection(boolean isConnected) {
        KrikeyLog.d(TAG,  "Sending "+ METHOD_SET_INTERNET_CONNECTION +": "+ isConnected);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SET_INTERNET_CONNECTION, Boolean.toString(isConnected));
    }

    /**
     * Takes no argument and always sets isSubscribed to true, so it can only report an active
     * subscription.
     */
    public static void setSubscription() {
        KrikeyLog.d(TAG,  "Sending "+ METHOD_SET_SUBSCRIPTION);

        UnitySubscriptionRequest.Builder builder = new UnitySubscriptionRequest.Builder();
        builder.isSubscribed(true);
        try {
            UnitySubscriptionRequest request = builder.build();
            String jsonString = request.toString();
            UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SET_SUBSCRIPTION, jsonString);
        } catch (IllegalArgumentException t) {
            KrikeyLog.devException(TAG, t);
        }
    }

    public static void showAvatar() {
        KrikeyLog.d(TAG, "Sending "+ METHOD_SHOW_AVATAR);
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SHOW_AVATAR, "");
    }

    /**
     * Unlike most methods here, showMap, updateImpulsePurchase and updatePlayerState send without
     * logging.
     */
    public static void showMap() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_SHOW_MAPS_VIEW, "");
    }

    public static void updateImpulsePurchase(boolean allImpulsePurchasesComplete) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_UPDATE_IMPULSE_PURCHASE, Boolean.toString(allImpulsePurchasesComplete));
    }

    public static void updatePlayerState() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, METHOD_UPDATE_PLAYER_STATE, "");
    }
}
