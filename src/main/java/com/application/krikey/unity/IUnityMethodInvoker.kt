/*
 * The calls the app makes into Unity, one per Unity method it needs; UnityMethodInvoker sends each
 * through UnityMessenger.
 */
package com.application.krikey.unity

import com.application.krikey.unity.data.KollabData

interface IUnityMethodInvoker {

    fun launchGame(unityCommand: String, avatarScreen: String, kollabData: KollabData?)

    fun reloadMaps()

    fun navigateToGameSelector()

    fun setInternetConnection(isConnected: Boolean)

    fun setAudioFocus(haveAudioFocus: Boolean)

    fun sendAppData(appData: AppData)

    fun sendLogin(loginData: UnityLoginData)
}
