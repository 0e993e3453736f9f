/*
 * A CoordinatorLayout whose children can be dragged: setCallBack builds a ViewDragHelper from the
 * given callback, which decides which child is captured and where it may go; touches go to the
 * helper, and a child it settles moves on each frame until it rests.
 */
package com.application.krikey.ui.puzzle.game.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

class DraggableCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private var dragHelper: ViewDragHelper? = null

    fun setCallBack(callBack: ViewDragHelper.Callback) {
        dragHelper = ViewDragHelper.create(this, callBack)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val helper = dragHelper ?: return super.onInterceptTouchEvent(ev)
        return helper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val helper = dragHelper ?: return super.onTouchEvent(ev)
        helper.processTouchEvent(ev)
        return helper.capturedView != null || super.onTouchEvent(ev)
    }

    override fun computeScroll() {
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}
