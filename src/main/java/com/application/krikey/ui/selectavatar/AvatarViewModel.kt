/*
 * Backs the avatar selection screen: the avatars offered, each shown as a view_avatar_option row,
 * whether they are loading and whether loading them failed. The action button, enabled after a
 * failure, and the network-timeout component's retry both clear the failure.
 */
package com.application.krikey.ui.selectavatar

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.core.AndroidViewModelBase
import me.tatarka.bindingcollectionadapter2.OnItemBind

class AvatarViewModel(application: Application) : AndroidViewModelBase(application) {

    val isLoading = MutableLiveData(false)

    val hasError = MutableLiveData(false)

    val avatars = ObservableArrayList<AvatarItem>()

    val avatarItemBinding = OnItemBind<AvatarItem> { itemBinding, _, _ ->
        itemBinding.set(BR.avatarOption, R.layout.view_avatar_option)
    }

    fun onButtonClicked() {
        onRetryClick()
    }

    override fun onRetryClick() {
        super.onRetryClick()
        hasError.value = false
    }
}
