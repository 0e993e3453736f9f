/*
 * Binds every recently searched user item to the same recent-user row layout under BR.viewModel,
 * whatever the item's position or content.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.BR
import com.application.krikey.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object RecentlySearchedUsersOnItemBind :
    OnItemBind<SearchUserItemViewModel> {
    override fun onItemBind(
        itemBinding: ItemBinding<Any>,
        position: Int,
        item: SearchUserItemViewModel
    ) {
        itemBinding[BR.viewModel] = R.layout.view_recently_searched_user
    }
}
