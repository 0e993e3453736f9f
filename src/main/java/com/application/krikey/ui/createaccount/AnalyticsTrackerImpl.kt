/*
 * What opens the avatar creator from a screen (ServiceModule's binding, which the profile videos
 * page receives as its ICreateAvatarLauncher), made from the navigation controller.
 */
package com.application.krikey.ui.createaccount

import com.application.krikey.KrikeyNavController
import com.application.krikey.util.ICreateAvatarLauncher

class AnalyticsTrackerImpl(navController: KrikeyNavController) : ICreateAvatarLauncher
