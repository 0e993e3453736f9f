/*
 * Binds every selected filter item to the selected-filter layout under BR.viewModel. Unlike the
 * unselected filter list, it does not vary by filter type.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.BR
import com.application.krikey.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object SelectedOnItemBind : OnItemBind<FilterViewModel> {
    override fun onItemBind(
        itemBinding: ItemBinding<Any>,
        position: Int,
        item: FilterViewModel
    ) {
        itemBinding[BR.viewModel] = R.layout.view_search_filter_selected
    }

}
