package com.application.krikey.util

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/** Runs [action] on every tap of this view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/** Hands [text] to the system share sheet, titled [title]. */
fun Fragment.shareText(text: String, title: String) = startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
    type = "text/plain"
    putExtra(Intent.EXTRA_TEXT, text)
}, title))
