/*
 * The strip the main screen shows for a video upload (white on blue): a spinner and "Uploading
 * video" while the upload runs, then "Video uploaded" without the spinner. Whether the strip
 * shows at all is up to its owner.
 */
package com.application.krikey.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.krikey.R

class VideoUploadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val spinner = ProgressBar(context).apply { isIndeterminate = true }
    private val label = TextView(context)

    var uploadInProgress = false
        set(value) {
            field = value
            update()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.krikey_blue)
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        label.setTextColor(Color.WHITE)
        label.setPadding(padding, 0, padding, 0)
        addView(spinner, LayoutParams(3 * padding, 3 * padding))
        addView(label)
        update()
    }

    private fun update() {
        spinner.visibility = if (uploadInProgress) VISIBLE else GONE
        label.setText(if (uploadInProgress) R.string.video_uploading else R.string.video_uploaded)
    }
}
