package com.application.krikey.util

import android.view.View

/** Runs [action] on every tap of this view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
