/*
 * Sends each IUnityMethodInvoker call to Unity through UnityMessenger. A game opens with NavigateTo
 * on its Unity command, carrying the kollab video when there is one; the login goes as JSON.
 */
package com.application.krikey.unity

import com.application.krikey.unity.data.KollabData
import com.google.gson.Gson

class UnityMethodInvoker : IUnityMethodInvoker {

    override fun launchGame(unityCommand: String, avatarScreen: String, kollabData: KollabData?) {
        if (kollabData != null) {
            UnityMessenger.navigateToKollab(unityCommand, avatarScreen, kollabData)
        } else {
            UnityMessenger.navigateTo(unityCommand, avatarScreen)
        }
    }

    override fun reloadMaps() {
        UnityMessenger.showMap()
    }

    override fun navigateToGameSelector() {
        UnityMessenger.navigateToGameSelector()
    }

    override fun setInternetConnection(isConnected: Boolean) {
        UnityMessenger.setInternetConnection(isConnected)
    }

    override fun setAudioFocus(haveAudioFocus: Boolean) {
        UnityMessenger.setAudioFocus(haveAudioFocus)
    }

    override fun sendAppData(appData: AppData) {
        UnityMessenger.sendAppData(appData)
    }

    override fun sendLogin(loginData: UnityLoginData) {
        UnityMessenger.sendLogin(Gson().toJson(loginData))
    }
}
