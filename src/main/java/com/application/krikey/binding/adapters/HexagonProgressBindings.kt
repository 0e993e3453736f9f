/*
 * Turns a current/total pair into a whole-number percentage for a HexagonProgress and applies an
 * optional color; progress is updated only when both counts are bound.
 */
package com.application.krikey.binding.adapters

import androidx.databinding.BindingAdapter
import com.application.krikey.ui.common.HexagonProgress

class HexagonProgressBindings {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["currentProgress", "progressColor", "totalProgress"], requireAll = false)
        fun bindProgress(hexagonProgress: HexagonProgress, currentProgress: Int?, progressColor: Int?, totalProgress: Int?) {
            if (currentProgress != null && totalProgress != null) {
                // For example, 1 of 3 gives 100f / 3 = 33.33, which toInt truncates to 33; a total
                // of 0 gives no progress.
                val percentProgress: Float =
                    if (totalProgress == 0) 0f else (currentProgress.times(100f)).div(totalProgress)
                hexagonProgress.setProgress(percentProgress.toInt())
            }

            progressColor?.let {
                hexagonProgress.setColor(it)
            }

        }
    }
}
