/*
 * Plays a Lottie animation while "playing" is bound true and stops it otherwise. The adapter's
 * second attribute is bound by no layout, so its kind is unknown and it is left alone.
 */
package com.application.krikey.binding.adapters

import com.airbnb.lottie.LottieAnimationView

class LottieBindingAdapters {

    companion object {

        @JvmStatic
        fun bindAnimation(view: LottieAnimationView, playing: Boolean, unknown2: Any?) {
            if (playing) {
                // playAnimation restarts a running animation, so it is only started when idle.
                if (!view.isAnimating) {
                    view.playAnimation()
                }
            } else {
                view.cancelAnimation()
            }
        }
    }
}
