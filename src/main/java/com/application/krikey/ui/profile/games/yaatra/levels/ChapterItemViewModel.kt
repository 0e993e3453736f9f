/*
 * One chapter summary in the expanded chapter list: the summary's picture and description, and
 * its weapons as WeaponItemViewModel rows.
 */
package com.application.krikey.ui.profile.games.yaatra.levels

import android.app.Application
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.api.models.profile.Summary
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ChapterItemViewModel(application: Application, val summary: Summary) {
    val weaponsList: List<WeaponItemViewModel> = summary.weapons.map { WeaponItemViewModel(application, it) }
    val weaponsOnItemBind = OnItemBind<WeaponItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.profile_expand_chapter_weapon_item)
    }
}
