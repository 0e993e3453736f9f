/*
 * Contract for app-wide navigation. It exposes the current activity, the NavController and a
 * LiveData stream of navigation events wrapped in Event, plus moving, back-stack, back-press and
 * destination-listener operations.
 */
package com.application.krikey

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.application.krikey.core.Event

interface KrikeyNavController {

    val activity: Activity?
    val navController: NavController
    val navigationEvents: LiveData<Event<Int>>

    fun navigateTo(id: Int)
    fun navigateTo(directions: NavDirections)
    fun navigate(directions: NavDirections)

    fun navigateUp()
    fun navigateBack()
    fun popBackStack()
    fun resetBackStack()

    fun handleBackPress(): Boolean
    fun handleBack()

    fun addDestinationListener(listener: NavDirections)
    fun removeDestinationListener(listener: NavDirections)

}
