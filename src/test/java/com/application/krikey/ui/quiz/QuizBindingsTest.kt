/*
 * Inflates two quiz layouts through data binding and checks both directions of the binding.
 * View-model LiveData must reach the views, and clicks on views must reach the view models. Each
 * binding gets a lifecycle owner that is already resumed, and executePendingBindings is called
 * after each state change so views update at once instead of on a later frame.
 */
package com.application.krikey.ui.quiz

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.application.krikey.R
import com.application.krikey.databinding.QuizLandingBinding
import com.application.krikey.databinding.TwoTruthsBinding
import com.application.krikey.ui.quiz.landing.QuizLandingViewModel
import com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizBindingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A binding observes LiveData only through a started lifecycle owner; this one is fixed at
     * RESUMED so values apply as soon as bindings run.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        // Inflating with no parent and attachToParent false gives a detached view tree, which is
        // enough for binding and clicks.
        return DataBindingUtil.inflate<T>(LayoutInflater.from(app), layout, null, false).apply {
            lifecycleOwner = owner
        }
    }

    @Test
    fun theTwoTruthsQuizShowsItsStatementsAndAnswersWithTheOnePicked() {
        val binding = inflate<TwoTruthsBinding>(R.layout.fragment_two_truths_quiz)
        val viewModel = TwoTruthsViewModel(app)
        viewModel.secondText.value = "I have been to space"
        // The value is set before the view model is attached, so the first binding pass must pick
        // up existing values.
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        assertEquals("I have been to space", binding.secondTextView.text.toString())
        binding.secondTextView.performClick()

        // Clicking the second statement sends 1, so the answer index starts from zero.
        assertEquals(1, viewModel.answerEvent.value!!.content)
    }

    @Test
    fun theQuizLandingsErrorButtonShowsOnAFailureAndRetryHidesIt() {
        val binding = inflate<QuizLandingBinding>(R.layout.fragment_quiz_landing)
        val viewModel = QuizLandingViewModel(app)
        binding.setViewModel(viewModel)
        // Setting the error after the view model is attached still reaches the view, through the
        // lifecycle owner.
        viewModel.hasError.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.errorButton.visibility)

        binding.errorButton.performClick()
        // A second pass is needed because the click changes view-model state but does not re-run
        // the bindings by itself.
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.errorButton.visibility)
    }
}
