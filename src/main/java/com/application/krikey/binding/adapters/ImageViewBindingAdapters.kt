/*
 * The image adapter the binding classes call with fifteen optional attributes: a user whose
 * profile picture is shown (1), an image URL (2), a set of density URLs whose xhdpi one is shown
 * (8), a tint colour (9) and whether the image is an avatar, cropped to a circle (12). The other
 * attributes are bound by no layout, so their kind is unknown and they are left alone. Images load
 * through Glide; an image source that is not bound makes no request and leaves the current image.
 */
package com.application.krikey.binding.adapters

import android.widget.ImageView
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.Urls
import com.bumptech.glide.Glide

class ImageViewBindingAdapters {

    companion object {

        @JvmStatic
        fun loadImage(
            view: ImageView,
            user: BasicUser?,
            url: String?,
            unknown3: Any?,
            unknown4: Any?,
            unknown5: Any?,
            unknown6: Any?,
            unknown7: Any?,
            urls: Urls?,
            tint: Int?,
            unknown10: Any?,
            unknown11: Any?,
            avatar: Boolean?,
            unknown13: Any?,
            unknown14: Any?,
            unknown15: Any?
        ) {
            // The user's picture comes first, then the plain URL, then the density URLs.
            (user?.profileUrl ?: url ?: urls?.xhdpi)?.let {
                val request = Glide.with(view.context).load(it)
                if (avatar == true) {
                    request.circleCrop().into(view)
                } else {
                    request.into(view)
                }
            }

            tint?.let {
                view.setColorFilter(it)
            }
        }
    }
}
