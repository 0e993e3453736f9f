/*
 * The splash that covers the game screen while a game loads. Once attached and laid out it tells
 * its listener it is ready, then fades out; when the fade ends it hides itself and tells the
 * listener. isAnimating is true from attachment until the fade has ended.
 */
package com.application.krikey.activities

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onSplashViewReady(view: SplashView)
        fun onSplashViewAnimationEnded(view: SplashView)
    }

    private var listener: Listener? = null
    private var animating = false

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun isAnimating(): Boolean = animating

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animating = true
        alpha = 1f
        visibility = VISIBLE
        post {
            listener?.onSplashViewReady(this)
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction {
                animating = false
                visibility = GONE
                listener?.onSplashViewAnimationEnded(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        animate().cancel()
        animating = false
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FADE_MILLIS = 500L
    }
}
