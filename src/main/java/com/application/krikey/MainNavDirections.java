/*
 * Directions of the main navigation graph that the main view model uses: its global action to the
 * home screen.
 */
package com.application.krikey;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavDirections {
  private MainNavDirections() {
  }

  @NonNull
  public static NavDirections actionToHome() {
    return new ActionOnlyNavDirections(R.id.toHome);
  }
}
