/*
 * Binds every selected filter item to the selected-filter layout under variable 65. Unlike the
 * unselected filter list, it does not vary by filter type.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object SelectedOnItemBind : OnItemBind<FilterViewModel> {
    override fun onItemBind(
        itemBinding: ItemBinding<Any>,
        position: Int,
        item: FilterViewModel
    ) {
        // 65 is the data binding variable id of the item
        itemBinding[65] = R.layout.view_search_filter_selected
    }

}
