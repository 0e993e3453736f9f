/*
 * Inflates tutorial_component_discovery_characters through its binding, with a TutorialViewModel
 * and an owner that is already resumed, because data binding observes LiveData only under a
 * started owner. It then clicks the layout's first Button and checks that the exiting and the
 * entering view both carry an AlphaAnimation.
 */
package com.application.krikey.ui.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.application.krikey.R
import com.application.krikey.databinding.TutorialBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TutorialBindingTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Searches depth-first: the view itself if it is a Button, else each child in order, so a
     * Button inside an earlier child wins over a later sibling; the result is null when there is
     * none.
     */
    private fun View.button(): Button? = this as? Button
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).button() } }

    @Test
    fun pickingTheCharactersCategorySwapsTheStepOutAndTheNextOneIn() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val binding = DataBindingUtil.inflate<TutorialBinding>(
            LayoutInflater.from(app), R.layout.tutorial_component_discovery_characters, null, false
        )
        binding.lifecycleOwner = owner
        binding.setViewModel(TutorialViewModel(app))
        binding.executePendingBindings()

        binding.root.button()!!.performClick()
        binding.executePendingBindings()

        assertTrue(binding.exitView.animation is AlphaAnimation)
        assertTrue(binding.enterView.animation is AlphaAnimation)
    }
}
