/*
 * Holds one filter's selection state as two boolean LiveData flags that both start false. It
 * reports selection changes to the listener given at construction.
 */
package com.application.krikey.ui.discovery.search

import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.Filter
import com.application.krikey.logging.KrikeyLog

open class FilterViewModel(
        open val filter: Filter,
        open val onSelectionChangedListener: FilterSelectedListener
) {
    val selected = MutableLiveData<Boolean>(false)
    val showClose = MutableLiveData<Boolean>(false)

    /**
     * Taps move (selected, showClose) through a cycle. (false,false) goes to (true,false) with a
     * true callback, then to (true,true), then back to (false,false) with a false callback. Any
     * other pair, including nulls, does nothing.
     */
    fun onTapped() {
        KrikeyLog.d(TAG, "onTapped ${selected.value} | ${showClose.value}")
        if (selected.value == true && showClose.value == false) {
            showClose.value = true
        } else if (selected.value == false && showClose.value == false) {
            selected.value = true
            onSelectionChangedListener.onSelectionChanged(true, this)
        } else if (selected.value == true && showClose.value == true) {
            selected.value = false
            showClose.value = false
            onSelectionChangedListener.onSelectionChanged(false, this)
        }
    }

    /**
     * Clears both flags without calling the listener.
     */
    fun reset() {
        selected.value = false
        showClose.value = false
    }

    companion object {
        private const val TAG = "FilterViewModel"
    }
}
