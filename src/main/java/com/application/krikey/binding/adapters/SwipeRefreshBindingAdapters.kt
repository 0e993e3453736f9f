/*
 * Binds a KrikeySwipeRefresh: the callback told when a pull starts a refresh, and whether the
 * layout shows itself refreshing; a refreshing flag that is not bound leaves the state as it is.
 */
package com.application.krikey.binding.adapters

import androidx.databinding.BindingAdapter
import com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh
import com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback

class SwipeRefreshBindingAdapters {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["refreshing", "onRefresh"], requireAll = false)
        fun bindRefreshing(
            view: KrikeySwipeRefresh,
            refreshing: Boolean?,
            callback: SwipeRefreshCallback?
        ) {
            view.setOnSwipeRefreshListener(callback)
            refreshing?.let {
                view.setOwnRefreshing(it)
            }
        }
    }
}
