/*
 * Holds the dialog's state: the badge, whether its requirement list is shown, and the requirement
 * image entries rendered through one item layout. setup must run before the layout reads the
 * badge, and setOnExit supplies the close action, which does nothing until set.
 */
package com.application.krikey.ui.profile.games.yaatra.badges

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.api.models.Badge
import com.application.krikey.core.AndroidViewModelBase
import me.tatarka.bindingcollectionadapter2.OnItemBind

class BadgeInfoViewModel(application: Application) : AndroidViewModelBase(application) {
    val badge = MutableLiveData<Badge>()
    val isRequirementsVisible = MutableLiveData(false)

    private var onExit: () -> Unit = {}
    fun onCloseClick() = onExit()

    val requirementsList: ObservableList<String> = ObservableArrayList<String>()
    val requirementsOnItemBind: OnItemBind<String> = OnItemBind { itemBinding, _, _ ->
        itemBinding.set(BR.url, R.layout.profile_badge_requirement_item)
    }

    fun setup(badge: Badge) {
        this.badge.value = badge
        updateRequirements(badge)
    }

    fun setOnExit(onExit: () -> Unit) {
        this.onExit = onExit
    }

    /**
     * With collected 2, required 5 and three images, the list becomes those three entries and
     * shown; with collected 5, required 5, the list is only cleared and visibility is left as it
     * was.
     */
    private fun updateRequirements(badge: Badge) {
        requirementsList.clear()
        badge.requirementImages?.let {
            if(it.isNotEmpty() && badge.collected < badge.required) {
                isRequirementsVisible.value = true
                requirementsList.addAll(badge.requirementImages)
            }
        }
    }
}
