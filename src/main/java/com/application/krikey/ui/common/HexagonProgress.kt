/*
 * A hexagon outline drawn as a progress ring: a faint full outline, and over it the part of the
 * outline given by the progress percentage (0 to 100), starting at the top corner and running
 * clockwise, in the progress colour.
 */
package com.application.krikey.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class HexagonProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress: Int = 0

    private val strokeWidthPx = 4f * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.argb(0x33, 0, 0, 0)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    private val hexagon = Path()
    private val progressPath = Path()

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        hexagon.reset()
        val radius = (min(w, h) - strokeWidthPx) / 2f
        val cx = w / 2f
        val cy = h / 2f
        for (corner in 0..6) {
            // corners every 60 degrees from the top (-90 degrees), clockwise
            val angle = Math.toRadians(-90.0 + 60.0 * corner)
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            if (corner == 0) hexagon.moveTo(x, y) else hexagon.lineTo(x, y)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(hexagon, trackPaint)
        if (progress > 0) {
            val measure = PathMeasure(hexagon, false)
            progressPath.reset()
            measure.getSegment(0f, measure.length * progress / 100f, progressPath, true)
            canvas.drawPath(progressPath, progressPaint)
        }
    }
}
