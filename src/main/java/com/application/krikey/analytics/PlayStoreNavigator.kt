/*
 * Opens this app's page in the Play Store over the activity on screen: in the store app where one
 * is installed, else on the store's web page. Nothing happens while no activity is shown.
 */
package com.application.krikey.analytics

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.application.krikey.KrikeyNavController as IKrikeyNavController

object PlayStoreNavigator {

    fun openPlayStore(navController: IKrikeyNavController) {
        val activity = navController.activity ?: return
        val appId = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
            )
        }
    }
}
