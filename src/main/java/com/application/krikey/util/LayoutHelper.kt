/*
 * Readies a RecyclerView for a fresh layout pass: a fling or smooth scroll in progress is stopped
 * and the item decorations are measured again on the next layout, which this requests.
 */
package com.application.krikey.util

import androidx.recyclerview.widget.RecyclerView

object LayoutHelper {

    @JvmStatic
    fun prepare(view: RecyclerView) {
        view.stopScroll()
        view.invalidateItemDecorations()
    }
}
