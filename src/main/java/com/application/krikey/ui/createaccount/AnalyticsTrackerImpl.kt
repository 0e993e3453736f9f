/*
 * What opens the avatar creator from a screen (ServiceModule's binding, which the profile and its
 * videos page receive as their ICreateAvatarLauncher), made from the navigation controller: the
 * graph's create-avatar action, the game screen on the avatar creator's game.
 */
package com.application.krikey.ui.createaccount

import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections
import com.application.krikey.util.ICreateAvatarLauncher

class AnalyticsTrackerImpl(private val navController: KrikeyNavController) : ICreateAvatarLauncher {

    override fun openAvatarCreator() = navController.navigate(NavGraphDirections.toCreateAvatar())
}
