/*
 * Drives CameraViewModel through a LiveCameraBinding built by hand rather than through a fragment.
 * Button clicks reach the view model, and its state comes back as view text and enabled flags.
 * Each test clicks views and then calls executePendingBindings, so the binding expressions are
 * evaluated again before the views are read.
 */
package com.application.krikey.ui.live.camera

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.application.krikey.R
import com.application.krikey.databinding.LiveCameraBinding
import com.application.krikey.di.factory.RepositoryModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so each test gets its own view model. Its
     * repository is only assigned in bind().
     */
    private val viewModel = CameraViewModel(app)
    private lateinit var binding: LiveCameraBinding

    @Before
    fun bind() {
        viewModel.liveCameraRepository = RepositoryModule().provideLiveCameraRepository(app)
        // A minimal LifecycleOwner. LiveData observers registered through it get values only once
        // its state is at least STARTED, so it is moved to RESUMED after the view model is set.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        val root = LayoutInflater.from(app).inflate(R.layout.fragment_live_camera, null)
        // Wraps the view inflated without a parent, using the generated binding's constructor and
        // no DataBindingComponent.
        binding = LiveCameraBinding(null, root)
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        owner.registry.currentState = Lifecycle.State.RESUMED
        binding.executePendingBindings()
    }

    @Test
    fun frontCameraTurnsTheFlashOffAndDisablesIt() {
        // The first flash click turns the flash on while the default camera is in use.
        binding.flashButton.performClick()
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.on), binding.flashStatusText.text.toString())

        // After the switch to the front camera, a further flash click must leave the button
        // disabled and the status showing off.
        binding.switchCameraButton.performClick()
        binding.flashButton.performClick()
        binding.executePendingBindings()

        assertFalse(binding.flashButton.isEnabled)
        assertEquals(app.getString(R.string.off), binding.flashStatusText.text.toString())
    }

    @Test
    fun timerStepsThroughItsCountdownsAndRecordingLocksTheControls() {
        // Each timer click steps the countdown: none, then 3s, then 10s, then back to none on the
        // third click.
        binding.timerButton.performClick()
        binding.executePendingBindings()
        assertEquals("3s", binding.timerText.text.toString())
        binding.timerButton.performClick()
        binding.executePendingBindings()
        assertEquals("10s", binding.timerText.text.toString())
        binding.timerButton.performClick()

        // No timer: the take starts at once.
        binding.recordButton.performClick()
        binding.executePendingBindings()
        // While a take is recording, the timer control is locked.
        assertFalse(binding.timerButton.isEnabled)
        assertTrue(viewModel.recording.value!!)
    }
}
