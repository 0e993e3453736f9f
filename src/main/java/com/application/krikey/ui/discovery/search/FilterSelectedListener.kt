/*
 * Callback told when a filter view model becomes selected or deselected, together with the new
 * state.
 */
package com.application.krikey.ui.discovery.search

interface FilterSelectedListener {
    fun onSelectionChanged(selected: Boolean, filterViewModel: FilterViewModel)
}
