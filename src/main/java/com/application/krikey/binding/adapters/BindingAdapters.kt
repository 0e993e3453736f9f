/*
 * Small view adapters the binding classes call: a click listener, the bottom navigation's menu
 * (its items replaced by those of the bound menu resource), a count shown as text, a quiz
 * milestone (its value, yellow once reached, else dark gray), the internet banner's two flags and
 * the upload strip's state.
 */
package com.application.krikey.binding.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.application.krikey.R
import com.application.krikey.layout.VideoUploadProgressView
import com.application.krikey.ui.common.internetbanner.InternetBanner
import com.application.krikey.ui.quiz.milestone.MilestoneItem
import com.google.android.material.bottomnavigation.BottomNavigationView

class BindingAdapters {

    companion object {

        @JvmStatic
        @BindingAdapter("onClick")
        fun setOnClick(view: View, listener: View.OnClickListener?) {
            view.setOnClickListener(listener)
        }

        @JvmStatic
        @BindingAdapter("bottomMenu")
        fun setBottomMenu(view: BottomNavigationView, menuRes: Int) {
            // 0 is the value before any view model is bound: no menu to show yet.
            if (menuRes == 0) {
                return
            }
            // The tab of the screen shown stays checked when the menu changes with the session.
            val checked = view.selectedItemId
            view.menu.clear()
            view.inflateMenu(menuRes)
            view.menu.findItem(checked)?.isChecked = true
        }

        @JvmStatic
        @BindingAdapter("count")
        fun setCount(view: TextView, count: Int) {
            view.text = count.toString()
        }

        @JvmStatic
        @BindingAdapter("milestoneItem")
        fun setMilestoneItem(view: TextView, item: MilestoneItem?) {
            item ?: return
            view.text = item.milestone.toString()
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    if (item.reached) R.color.krikey_yellow else R.color.krikey_dark_gray
                )
            )
        }

        @JvmStatic
        @BindingAdapter("bannerEnabled")
        fun setBannerEnabled(view: InternetBanner, enabled: Boolean) {
            view.bannerEnabled = enabled
        }

        @JvmStatic
        @BindingAdapter("bannerVisible")
        fun setBannerVisible(view: InternetBanner, visible: Boolean) {
            view.bannerVisible = visible
        }

        @JvmStatic
        @BindingAdapter("uploadInProgress")
        fun setUploadInProgress(view: VideoUploadProgressView, inProgress: Boolean) {
            view.uploadInProgress = inProgress
        }
    }
}
