/*
 * Shows styled text in a TextView: the bound Spannable, or else the bound SpannableString, keeping
 * their spans; "linksClickable" true lets the text's clickable spans take taps. The attributes at
 * 2, 4 and 6 are bound by no layout, so their kind is unknown and they are left alone.
 */
package com.application.krikey.binding.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

class SpannableBindingAdapter {

    companion object {

        @JvmStatic
        fun bindText(
            view: TextView,
            spannable: Spannable?,
            unknown2: Any?,
            linksClickable: Boolean?,
            unknown4: Any?,
            spannableString: SpannableString?,
            unknown6: Any?
        ) {
            (spannable ?: spannableString)?.let {
                view.setText(it, TextView.BufferType.SPANNABLE)
            }

            if (linksClickable == true) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
