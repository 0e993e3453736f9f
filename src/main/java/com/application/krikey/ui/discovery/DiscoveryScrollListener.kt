/*
 * On each scroll of the discovery grid, hides the keyboard for the given view and shrinks items
 * whose left edge has moved past a screen edge. It then restores scale and alpha on items that are
 * back in view. onScrolled works out the direction from dx, and searchVisibleItems gets positions
 * from the layout manager and passes each view to animateIn or animateOut. Those two compare the
 * view's on-screen x position with 0 and screenWidth. The fade calls have no effect, so every
 * visible change comes from scaleViewToZero and revertAnimation.
 */
package com.application.krikey.ui.discovery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.application.krikey.analytics.KeyboardUtils

class DiscoveryScrollListener(val view: View,
                              val staggeredGridLayoutManager: StaggeredGridLayoutManager,
                              val screenWidth: Int) : RecyclerView.OnScrollListener() {
    companion object {
        private const val ALPHA_FADE = 0.5f
        private var SCALE_DURATION = 300
    }

    // Fading is currently a no-op.
    private fun fade(view: View, fadeOut: Boolean) {
    }

    /**
     * Only ever fades back in. When swiping right it acts once the left edge is at or left of 0.
     * Otherwise it acts once the left edge reaches screenWidth - width, for example 1080 - 300 =
     * 780.
     */
    private fun animateIn(view: View?, swipeRight: Boolean, screenWidth: Int) {
        if (view == null) {
            return
        }

        val locationOnScreen = IntArray(2)
        view.getLocationOnScreen(locationOnScreen)
        val currentPositionInScreen = locationOnScreen[0]

        if (swipeRight && currentPositionInScreen <= 0) {
            fade(view, false)
        } else if (!swipeRight && currentPositionInScreen >= screenWidth - view.width) {
            fade(view, false)
        }
    }

    /**
     * Uses two thresholds per direction: fade at the edge, then shrink once half the width has
     * passed it. With screenWidth 1080 and width 300, swiping right fades from x ≥ 780 and shrinks
     * from x ≥ 930. Swiping left fades at x ≤ 0 and shrinks at x ≤ -150.
     */
    private fun animateOut(view: View?, swipeRight: Boolean, screenWidth: Int) {
        if (view == null) {
            return
        }

        val locationOnScreen = IntArray(2)
        view.getLocationOnScreen(locationOnScreen)
        val currentPositionInScreen = locationOnScreen[0]
        val width = view.width

        if (swipeRight) {
            if (currentPositionInScreen >= screenWidth - width) {
                fade(view, true)
            }

            if (currentPositionInScreen >= screenWidth - width / 2) {
                scaleViewToZero(view)
            }
        } else {
            if (currentPositionInScreen <= 0) {
                fade(view, true)
            }

            if (currentPositionInScreen <= -width / 2) {
                scaleViewToZero(view)
            }
        }
    }

    private fun revertAnimation(view: View) {
        view.alpha = 1.0f
        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }

    /**
     * The view's shared animator is given a null listener, so no listener set earlier on it
     * receives callbacks for this scale.
     */
    private fun scaleViewToZero(view: View) {
        view.animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(SCALE_DURATION.toLong())
                .setListener(null)
    }

    /**
     * Picks a position array by direction. Every view that passes isViewPartiallyVisible(view,
     * true, true) gets full alpha and scale back, which undoes scaleViewToZero for items that have
     * returned to view.
     */
    fun clearAnimation(manager: StaggeredGridLayoutManager, swipeRight: Boolean) {
        val listPos = if (swipeRight) manager.findFirstCompletelyVisibleItemPositions(null) else manager.findLastCompletelyVisibleItemPositions(null)

        for (position in listPos) {
            // A null view is passed on, and the animate methods ignore it.
            val view = manager.findViewByPosition(position)
            if (view != null && manager.isViewPartiallyVisible(view, true, true)) {
                revertAnimation(view)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (view == null) return
        KeyboardUtils.hideKeyboardForView(view)

        // A dx of zero, as in a purely vertical scroll, counts as swiping right.
        val swipeRight = dx <= 0
        searchVisibleItems(staggeredGridLayoutManager, swipeRight, screenWidth)
        // Both directions are reverted on every scroll, whatever swipeRight is.
        clearAnimation(staggeredGridLayoutManager, true)
        clearAnimation(staggeredGridLayoutManager, false)
    }

    fun searchVisibleItems(manager: StaggeredGridLayoutManager, swipeRight: Boolean, screenWidth: Int) {
        val visibleFromLeft = manager.findFirstVisibleItemPositions(null)
        val visibleFromRight = manager.findLastVisibleItemPositions(null)
        // The early return guarantees that visibleFromLeft is non-empty before the [0] read below.
        if (visibleFromLeft == null || visibleFromLeft.size == 0 || visibleFromRight == null) return

        for (position in visibleFromRight) {
            val currentView = manager.findViewByPosition(position)

            if (swipeRight) {
                animateOut(currentView, swipeRight, screenWidth)
            } else {
                animateIn(currentView, swipeRight, screenWidth)
            }
        }
        for (position in visibleFromLeft) {
            val currentView = manager.findViewByPosition(position)

            if (swipeRight) {
                animateIn(currentView, swipeRight, screenWidth)
            } else {
                animateOut(currentView, swipeRight, screenWidth)
            }
        }

        // When swiping left, also animate out the positions following the first visible one
        val firstElem = visibleFromLeft[0]
        // With a first position of 4 and two entries, this covers positions 4 until 8, that is 4
        // to 7.
        val lastElem = firstElem + visibleFromLeft.size * 2

        for (position in firstElem until lastElem) {
            if (!swipeRight) {
                val currentView = manager.findViewByPosition(position)
                animateOut(currentView, swipeRight, screenWidth)
            }
        }
    }

}
