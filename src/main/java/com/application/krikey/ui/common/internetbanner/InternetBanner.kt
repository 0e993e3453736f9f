/*
 * The banner the main screen shows while the device has no internet connection (white on red). It
 * shows only while it is both enabled and asked to be visible; either flag set false hides it.
 */
package com.application.krikey.ui.common.internetbanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.application.krikey.R

class InternetBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var bannerEnabled = true
        set(value) {
            field = value
            update()
        }

    var bannerVisible = false
        set(value) {
            field = value
            update()
        }

    init {
        setBackgroundResource(R.color.error_red)
        addView(TextView(context).apply {
            setText(R.string.no_internet_connection)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        update()
    }

    private fun update() {
        visibility = if (bannerEnabled && bannerVisible) VISIBLE else GONE
    }
}
