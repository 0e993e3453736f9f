/*
 * The view adapter the binding classes call with nine optional attributes, in this order: layout
 * height, (2), spacing, (4), vertical offset, (6), an animation to start, a (width, height) size
 * and visibility. The attributes at 2, 4 and 6 are bound by no layout, so their kind is unknown
 * and they are left alone. Each attribute is applied only when bound (not null): heights and
 * sizes in pixels set the layout parameters, spacing is the margin on every side, the offset is
 * the view's vertical translation, and visible shows the view or removes it from the layout.
 */
package com.application.krikey.binding.adapters

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

class ViewBindingAdapters {

    companion object {

        @JvmStatic
        fun bindView(
            view: View,
            height: Float?,
            unknown2: Any?,
            spacing: Float?,
            unknown4: Any?,
            offset: Float?,
            unknown6: Any?,
            animation: Animation?,
            size: Pair<Int, Int>?,
            visible: Boolean?
        ) {
            height?.let {
                view.layoutParams?.let { params ->
                    params.height = it.toInt()
                    view.layoutParams = params
                }
            }

            spacing?.let {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    val margin = it.toInt()
                    params.setMargins(margin, margin, margin, margin)
                    view.layoutParams = params
                }
            }

            offset?.let {
                view.translationY = it
            }

            animation?.let {
                view.startAnimation(it)
            }

            size?.let {
                view.layoutParams?.let { params ->
                    params.width = it.first
                    params.height = it.second
                    view.layoutParams = params
                }
            }

            visible?.let {
                view.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
