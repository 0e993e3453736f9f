/*
 * Drives the tutorial's animations. Each step opens with a pulse on what to tap (the first and
 * primary animations); the tap ends the step: picking a category swaps the step's view out and the
 * next one in (exit, enter), picking a feed tab fades the tabs out and brings its indicator in
 * (secondary, tertiary), and "next" fades the bar's icons out and brings the next hint in (second,
 * third). Each value is a new animation, which the bound views start when it arrives.
 */
package com.application.krikey.ui.tutorial

import android.app.Application
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.FeedType2
import com.application.krikey.repository.TutorialCategory

class TutorialViewModel(application: Application) : AndroidViewModelBase(application) {

    val enterAnimation = MutableLiveData<Animation>()
    val exitAnimation = MutableLiveData<Animation>()

    val firstAnimation = MutableLiveData<Animation>(pulse())
    val secondAnimation = MutableLiveData<Animation>()
    val thirdAnimation = MutableLiveData<Animation>()

    val primaryAnimation = MutableLiveData<Animation>(pulse())
    val secondaryAnimation = MutableLiveData<Animation>()
    val tertiaryAnimation = MutableLiveData<Animation>()

    fun selectCategory(category: TutorialCategory) {
        exitAnimation.value = fade(1f, 0f)
        enterAnimation.value = fade(0f, 1f)
    }

    fun selectFeed(feed: FeedType2) {
        secondaryAnimation.value = fade(1f, 0f)
        tertiaryAnimation.value = fade(0f, 1f)
    }

    fun onNextClicked(feed: FeedType2) {
        secondAnimation.value = fade(1f, 0f)
        thirdAnimation.value = fade(0f, 1f)
    }

    private fun pulse(): Animation =
        ScaleAnimation(
            1f, PULSE_SCALE, 1f, PULSE_SCALE,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = DURATION_MS
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

    // The view keeps the end state, so a faded-out view stays hidden.
    private fun fade(from: Float, to: Float): Animation =
        AlphaAnimation(from, to).apply {
            duration = DURATION_MS
            fillAfter = true
        }

    companion object {
        private const val DURATION_MS = 500L
        private const val PULSE_SCALE = 1.1f
    }
}
