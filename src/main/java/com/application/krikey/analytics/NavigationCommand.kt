/*
 * A move a view model asks its screen to make: to a destination (its directions) or back.
 */
package com.application.krikey.analytics

import androidx.navigation.NavDirections

sealed class NavigationCommand {

    data class NavigateToDestination(val destination: NavDirections) : NavigationCommand()

    object NavigateBack : NavigationCommand()
}
