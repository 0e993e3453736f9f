/*
 * Builds a weapon row's image URL and label, such as "3 Arrows", adding "s" for every count other
 * than one, including zero.
 */
package com.application.krikey.ui.profile.games.yaatra.levels

import android.app.Application

import com.application.krikey.api.models.profile.Weapon

class WeaponItemViewModel(application: Application, private val weapon: Weapon) {
    private val weaponDescription = if (weapon.count == 1) "" else "s"
    val imageUrl = weapon.urls?.xhdpi
    val description =  "${weapon.count} ${weapon.displayName}$weaponDescription"
}
