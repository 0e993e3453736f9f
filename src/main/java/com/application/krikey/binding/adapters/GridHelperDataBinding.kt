/*
 * Sets a GridHelper's columns and listener from two optional layout attributes; with requireAll
 * false either may be bound alone, and a null value keeps the helper's current setting instead of
 * clearing it.
 */
package com.application.krikey.binding.adapters

import androidx.databinding.BindingAdapter
import com.application.krikey.ui.puzzle.game.GridHelper

class GridHelperDataBinding {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["columns", "listener"], requireAll = false)
        fun bindGridHelper(
            developerGridHelper: GridHelper,
            columns: Int?,
            listener: GridHelper.Listener?
        ) {

            columns?.let {
                developerGridHelper.columns = it
            }

            listener?.let {
                developerGridHelper.listener = it
            }


        }
    }
}
