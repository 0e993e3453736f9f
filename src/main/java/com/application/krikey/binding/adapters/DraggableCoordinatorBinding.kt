/*
 * Binds a "callback" layout attribute to DraggableCoordinatorLayout.setCallBack; a null value is
 * skipped, so the layout keeps whatever callback it already had.
 */
package com.application.krikey.binding.adapters

import androidx.customview.widget.ViewDragHelper
import androidx.databinding.BindingAdapter
import com.application.krikey.ui.puzzle.game.layout.DraggableCoordinatorLayout

class DraggableCoordinatorBinding {

    companion object {
        @JvmStatic
        @BindingAdapter("callback")
        fun bindCallBack(
            layout: DraggableCoordinatorLayout,
            callBack: ViewDragHelper.Callback?
        ) {
            callBack?.let {
                layout.setCallBack(it)
            }
        }
    }

}
