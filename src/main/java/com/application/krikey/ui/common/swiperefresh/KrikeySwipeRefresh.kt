/*
 * Replaces SwipeRefreshLayout's stock spinner with a Lottie animation and slides two child views
 * down as the user pulls. The library's spinner view is hidden through reflection, and its bottom
 * edge, read on each draw, serves as the pull distance. The touch handlers turn that distance into
 * a pixel offset, move the content and top children, and scrub the animation. On release or
 * through setOwnRefreshing, animateBack either settles the children at maxOffSet and enters the
 * refreshing state, or slides them back to their laid-out position. currentState blocks touch
 * handling while an animation or refresh is in progress.
 */
package com.application.krikey.ui.common.swiperefresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.application.krikey.R
import com.application.krikey.logging.KrikeyLog

class KrikeySwipeRefresh @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Built on first access through lottieAnimationView, which init triggers in addView after
     * animationFile and maxOffSet are read. An animation resource still at -1 throws.
     */
    private val lottieAnimationViewDelegate by lazy {
        LottieAnimationView(context).apply {
            if (animationFile == -1) {
                throw IllegalStateException("Could not resolve an animation for your pull to refresh layout")
            }
            setAnimation(animationFile)
            repeatCount = LottieDrawable.INFINITE
            // An unset maxOffset is still negative here: the animation then takes its own height.
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            if (maxOffSet < 0) ViewGroup.LayoutParams.WRAP_CONTENT else maxOffSet))
        }
    }

    /**
     * Bottom edge of the hidden spinner in pixels while it is below the top, otherwise 0. onDraw
     * refreshes it and the move handlers read it.
     */
    private var offsetY: Int = 0
    /**
     * The pixel offset applied to both children's y. applyPullOffset clamps it to
     * 0..triggerOffSet, and once a refresh starts it holds finalOffSet.
     */
    private var pullOffset: Float = 0f // 애니매이션의 시작 Y 좌표

    /**
     * The pull distance at which the animation reaches full progress, and where a triggered
     * refresh settles. Like triggerOffSet, it stays negative until onMeasure fills it from the
     * content height when the attribute is absent.
     */
    private var maxOffSet: Int = 0
    private var triggerOffSet: Int = 0
    private var availableToRefresh: Boolean = false
    private var listener: SwipeRefreshCallback? = null
    private lateinit var loadingCircle: ImageView
    private lateinit var contentChildView: SwipeChildView
    private lateinit var topChildView: SwipeChildView
    private var animationFile: Int = -1
    private var topOffset: Int = 0
    private var currentValueAnimator: ValueAnimator? = null
    /**
     * Moves from IDLE to ROLLING on a release that revealed the spinner. It goes from ROLLING to
     * TRIGGERING when the settle animation ends away from zero, and back to IDLE otherwise.
     */
    private var currentState: SwipeState = SwipeState.IDLE

    init {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.KrikeySwipeRefresh,
                defStyle,
                0
        ).run {
            // One negative dip converts to a negative pixel value, so unset offset attributes stay
            // below zero and updateOffsetLimits replaces them.
            val defaultSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, -1.0f, context.resources.displayMetrics).toInt()
            maxOffSet = getDimensionPixelOffset(R.styleable.KrikeySwipeRefresh_pullOffsetMax, defaultSize)
            triggerOffSet = getDimensionPixelOffset(R.styleable.KrikeySwipeRefresh_pullOffsetForTrigger, defaultSize)
            topOffset = getDimensionPixelOffset(R.styleable.KrikeySwipeRefresh_pullOffsetFromTop, 0)
            animationFile = getResourceId(R.styleable.KrikeySwipeRefresh_pullAnimation, -1)
            // Reading lottieAnimationView here creates the lazy view, so animationFile must be
            // assigned on the line before.
            addView(lottieAnimationView)
            findLoadingCircle()
            recycle()
        }
    }

    companion object {
        private val TAG = KrikeySwipeRefresh::class.java.simpleName
    }

    /**
     * Only MarginLayoutParams pass, which the generateLayoutParams overrides supply and the casts
     * in measure and layout rely on.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return (p != null && p is MarginLayoutParams)
    }

    override fun onDraw(canvas: Canvas) {
        // The superclass moves its spinner as the finger drags. A bottom edge above 0 means it has
        // been pulled into view, and its position becomes the pull distance.
        availableToRefresh = 0 < loadingCircle.bottom
        offsetY = if (availableToRefresh) {
            loadingCircle.bottom
        } else {
            0
        }
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children added in init, such as the Lottie view, count toward this total. Index 1 is
        // used as the content and index 2 as the top view.
        if (childCount != 3) {
            throw IllegalStateException("Exactly 3 children are expected, but was $childCount")
        }
        contentChildView = SwipeChildView(getChildAt(1))
        topChildView = SwipeChildView(getChildAt(2))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            ev == null -> false
            // While rolling or refreshing, every event is intercepted, so children get no touches
            // and no new pull begins.
            currentState != SwipeState.IDLE -> true
            else -> {
                when (ev.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { // 손을 뗐거나 터치가 취소된 경우
                        if (availableToRefresh) {
                            currentState = SwipeState.ROLLING
                        }
                        // Runs even when the spinner never showed; with the state still IDLE, the
                        // animation simply ends back at IDLE.
                        animateBack()
                        super.onInterceptTouchEvent(ev)
                    }
                    MotionEvent.ACTION_MOVE -> { // 당기는 도중
                        if (availableToRefresh) {
                            // Example: offsetY 100 and topOffset 0 give (100 + 58.6) × 0.505 ≈
                            // 80.1 px.
                            pullOffset = (offsetY + 58.6f + topOffset) * 0.505f // 이 값이 offSet의 값이 된다.
                            applyPullOffset()
                        }
                        super.onInterceptTouchEvent(ev)
                    }
                    else -> super.onInterceptTouchEvent(ev)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Both methods store the laid-out bounds, so later y translations are relative to each
        // child's laid-out top.
        layoutContentView()
        layoutTopView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChild(contentChildView, widthMeasureSpec, heightMeasureSpec)
        measureChild(topChildView, widthMeasureSpec, heightMeasureSpec)
        // Must run after the children are measured because it reads the content's measured height.
        updateOffsetLimits()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            ev == null -> false
            // Same flow as onInterceptTouchEvent, applied to events that reach this view directly.
            currentState != SwipeState.IDLE -> true
            else -> {
                when (ev.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { // 손을 뗐거나 터치가 취소된 경우
                        if (availableToRefresh) {
                            currentState = SwipeState.ROLLING
                        }
                        animateBack()
                        super.onTouchEvent(ev)
                    }
                    MotionEvent.ACTION_MOVE -> { // 당기는 도중
                        if (availableToRefresh) {
                            pullOffset = (offsetY + 58.6f + topOffset) * 0.505f // 이 값이 offSet의 값이 된다.
                            applyPullOffset()
                        }
                        super.onTouchEvent(ev)
                    }
                    else -> super.onTouchEvent(ev)
                }
            }
        }
    }

    /**
     * Sets the listener that is notified when a pull triggers a refresh.
     *
     * @param listener
     */
    fun setOnSwipeRefreshListener(listener: SwipeRefreshCallback?) {
        this.listener = listener
    }

    /**
     * Starting from IDLE jumps the children to triggerOffSet with the animation at full progress.
     * animateBack then settles them without calling the listener. Stopping while not IDLE animates
     * back, and every other combination is ignored.
     */
    fun setOwnRefreshing(refreshing: Boolean) {
        when { // 새로고침을 한 경우
            refreshing && currentState == SwipeState.IDLE -> {
                pullOffset = triggerOffSet.toFloat()
                lottieAnimationView.progress = 1f

                contentChildView.view.y = contentChildView.bounds.top + pullOffset
                topChildView.view.y = topChildView.bounds.top + pullOffset

                currentState = SwipeState.ROLLING
                animateBack(false)
            }
            !refreshing && currentState != SwipeState.IDLE -> animateBack(false)
            else -> Unit
        }
    }

    private fun applyPullOffset() {
        // Progress uses the unclamped value. With maxOffSet 100, a value of 80.1 gives 0.801, and
        // anything at or above 100 gives 1.
        val pullFraction = if (pullOffset == 0f) {
            0f
        } else {
            if (maxOffSet > pullOffset) {
                pullOffset / maxOffSet
            } else {
                1f
            }
        }

        // Example with triggerOffSet 200: a value of 250 becomes 200, so the children never move
        // further than triggerOffSet below their laid-out top.
        pullOffset = when {
            pullOffset < 0 -> 0f // 값이 0 미만인 음수가 되면 0으로 고정
            pullOffset > triggerOffSet -> triggerOffSet.toFloat() // 최대치를 설정해놓고 최대치 보다 더 당길 수 없는 것을 구현
            else -> pullOffset
        }
        lottieAnimationView.progress = pullFraction

        contentChildView.view.y = contentChildView.bounds.top + pullOffset
        topChildView.view.y = topChildView.bounds.top + pullOffset
    }

    private fun updateOffsetLimits() {
        val child = contentChildView.view
        val mlp = child.layoutParams as MarginLayoutParams
        val childHeight = child.measuredHeight + mlp.topMargin + mlp.bottomMargin
        // Only the height is carried here; layoutContentView later replaces these bounds with the
        // laid-out edges.
        contentChildView = contentChildView.copy(bounds = ChildLayoutBounds(height = childHeight))
        // Example: a 200 px content child with neither attribute set gives maxOffSet 100 and
        // triggerOffSet 200. A content child not yet sized (its animation still loading) leaves
        // them unset until a later measure.
        if (maxOffSet < 0 && childHeight > 0) {
            maxOffSet = childHeight / 2
        }
        if (triggerOffSet < 0 && childHeight > 0) {
            triggerOffSet = childHeight
        }
    }

    private fun layoutTopView() {
        val child = topChildView.view
        val lp = child.layoutParams as MarginLayoutParams
        val childLeft = paddingLeft + lp.leftMargin
        val childTop = paddingTop + lp.topMargin
        val childRight = childLeft + child.measuredWidth
        val childBottom = childTop + child.measuredHeight
        topChildView =
                topChildView.copy(bounds = ChildLayoutBounds(childLeft, childTop, childRight, childBottom))
        child.layout(childLeft, childTop, childRight, childBottom)
    }

    private fun layoutContentView() {
        val child = contentChildView.view
        val childBounds = contentChildView.bounds
        val lp = child.layoutParams as MarginLayoutParams
        val childLeft = paddingLeft + lp.leftMargin
        // The content sits wholly above this view's top edge with its bottom at 0. For example,
        // height 200 with no padding or margin lays it out from -200 to 0, so it shows only as the
        // pull translates it down.
        val childTop = paddingTop + lp.topMargin - childBounds.height
        val childRight = childLeft + child.measuredWidth
        val childBottom = 0
        contentChildView =
                contentChildView.copy(bounds = ChildLayoutBounds(childLeft, childTop, childRight, childBottom))
        child.layout(childLeft, childTop, childRight, childBottom)
    }

    override fun generateDefaultLayoutParams(): MarginLayoutParams {
        return MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    private fun measureChild(childView: SwipeChildView, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With zero used width and height, each child is measured against the full parent specs
        // less its own margins.
        measureChildWithMargins(childView.view, widthMeasureSpec, 0, heightMeasureSpec, 0)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): MarginLayoutParams {
        return MarginLayoutParams(p)
    }

    @Suppress("SameParameterValue")
    private fun animateBack(callRefreshListener: Boolean = true) {
        val animator = currentValueAnimator
        // end() runs the old animator's end listener at once, so state and pullOffset
        // reflect it before the new offsets are computed.
        if (animator != null && animator.isRunning) {
            animator.end()
        }
        val refreshHeight = pullOffset
        // Example with maxOffSet 100 and topOffset 0: a pull of 80 keeps childHeight 80 and
        // finalOffSet 0, animating from 80 to 0. A pull of 150 gives childHeight 50 and
        // finalOffSet 100, animating from 150 to 100.
        val childHeight = if (refreshHeight <= maxOffSet || currentState == SwipeState.TRIGGERING) refreshHeight else refreshHeight - maxOffSet
        // Pulled past maxOffSet: settle at the refresh position instead of going back to the top
        val finalOffSet = if (childHeight == pullOffset) {
            0
        } else {
            // topOffset is added only when not already TRIGGERING.
            maxOffSet + ((if (currentState != SwipeState.TRIGGERING) topOffset else null) ?: 0)
        }
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // The animated value runs from 1 to 0, so each child moves from finalOffSet +
                // childHeight down to finalOffSet below its laid-out top.
                contentChildView.view.y =
                        contentChildView.bounds.top + finalOffSet + childHeight * (it.animatedValue as Float)
                topChildView.view.y =
                        topChildView.bounds.top + finalOffSet + childHeight * (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A nonzero settle point reached from ROLLING starts the refresh. For example,
                    // finalOffSet 100 leaves pullOffset at 100 for the next animateBack.
                    if (finalOffSet != 0 && currentState == SwipeState.ROLLING) {
                        currentState = SwipeState.TRIGGERING
                        pullOffset = finalOffSet.toFloat()
                        lottieAnimationView.playAnimation()
                        if (callRefreshListener)
                            listener?.onRefresh()
                        isRefreshing = true
                    } else {
                        // Any other end, such as a short pull or a stopped refresh, returns to
                        // IDLE with no offset.
                        currentState = SwipeState.IDLE
                        pullOffset = 0f
                        lottieAnimationView.cancelAnimation()
                        isRefreshing = false
                    }
                }
            })
            // Kept so the next animateBack can end this animation before starting its own.
            currentValueAnimator = this
        }.start()
    }

    private fun findLoadingCircle() {
        // Reads the library's private spinner field by reflection. Making it transparent hides it
        // while onDraw still tracks its position.
        val field = KrikeySwipeRefresh::class.java.superclass?.getDeclaredField("mCircleView")
        if (field != null) {
            field.isAccessible = true
            try {
                loadingCircle = field.get(this) as ImageView
                loadingCircle.alpha = 0f
            } catch (e: Exception) {
                KrikeyLog.e(TAG, "Exception: " + e.message)
            }
        }
    }

    /**
     * The first read creates and configures the lazy view.
     */
    private val lottieAnimationView: LottieAnimationView
        get() = lottieAnimationViewDelegate
}
