package com.application.krikey.ui.live.camera

import androidx.databinding.DataBindingUtil
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.databinding.LiveCameraBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveCameraScreenTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun theLiveCameraOpensWithItsControlsBound() {
        val activity = fixture.launch()

        fixture.navigation.navigateTo(NavGraphDirections.toLiveCamera())

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is LiveCameraFragment })
        val binding = DataBindingUtil.getBinding<LiveCameraBinding>(with(fixture) { activity.screen() }!!.requireView())!!
        binding.timerButton.performClick()
        fixture.awaitMain { binding.timerText.text.toString() == "3s" }
        assertEquals("3s", binding.timerText.text.toString())
    }
}
