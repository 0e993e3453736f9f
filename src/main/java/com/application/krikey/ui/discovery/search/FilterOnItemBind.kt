/*
 * Picks the row layout for each filter item from the runtime type of its filter, so hashtag,
 * collectible and music filters each render with their own layout. The chosen layout is stored
 * under BR.viewModel of the item binding.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.api.models.CollectibleFilter
import com.application.krikey.api.models.HashtagsFilter
import com.application.krikey.api.models.MusicFilter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object FilterOnItemBind :
    OnItemBind<FilterViewModel> {
    override fun onItemBind(
        itemBinding: ItemBinding<Any>,
        position: Int,
        item: FilterViewModel
    ) {
        val layout = when(item.filter){
            is HashtagsFilter -> {
                R.layout.view_search_filter
            }
            is CollectibleFilter -> {
                R.layout.view_search_filter_character
            }
            is MusicFilter -> {
                R.layout.view_search_filter_music
            }
            else -> {
                // Any other filter type shares the hashtag layout until it gets its own branch.
                R.layout.view_search_filter
            }
        }
        itemBinding[BR.viewModel] = layout
    }
}
