/*
 * The strip the main screen shows for a video upload: a spinner and "Uploading video" while the
 * upload runs, then "Video uploaded" without the spinner. Whether the strip shows at all is up to
 * its owner.
 */
package com.application.krikey.layout

import android.content.Context
import android.util.AttributeSet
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
        addView(spinner)
        addView(label)
        update()
    }

    private fun update() {
        spinner.visibility = if (uploadInProgress) VISIBLE else GONE
        label.setText(if (uploadInProgress) R.string.video_uploading else R.string.video_uploaded)
    }
}
