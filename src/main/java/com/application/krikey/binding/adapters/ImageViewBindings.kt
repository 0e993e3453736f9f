/*
 * Loads a URL into an ImageView with Glide and shows the coin drawable while loading; a null URL
 * makes no request and leaves the current image.
 */
package com.application.krikey.binding.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

import com.application.krikey.R

@BindingAdapter("image")
fun loadImage(
    view: ImageView,
    url: String?
) {
    url?.let {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_coin)
            .into(view)
    }
}
