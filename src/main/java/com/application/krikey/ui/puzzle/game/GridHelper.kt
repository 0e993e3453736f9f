/*
 * Lays its children out as a grid of equal square cells, columns cells wide, in child order; the
 * rows follow from the child count. After each layout the listener learns the cell size, so the
 * pieces dragged onto the grid can be sized and snapped to it.
 */
package com.application.krikey.ui.puzzle.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class GridHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    interface Listener {
        fun onGridLaidOut(cellSize: Int)
    }

    var columns: Int = 1
        set(value) {
            field = value.coerceAtLeast(1)
            requestLayout()
        }

    var listener: Listener? = null

    private val rows: Int
        get() = (childCount + columns - 1) / columns

    private var cellSize: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        cellSize = (width - paddingLeft - paddingRight) / columns
        val cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        val height = paddingTop + paddingBottom + rows * cellSize
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val left = paddingLeft + (i % columns) * cellSize
            val top = paddingTop + (i / columns) * cellSize
            child.layout(left, top, left + cellSize, top + cellSize)
        }
        listener?.onGridLaidOut(cellSize)
    }
}
