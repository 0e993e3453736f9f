/*
 * Checks that the audio repository built by RepositoryModule starts with sound enabled. Turning
 * sound off must be kept in GlobalPreferences, so a newly built repository reads it back as
 * disabled, both from isEnabled and from its LiveData.
 */
package com.application.krikey.repository

import android.os.Looper
import com.application.krikey.di.factory.RepositoryModule
import com.application.krikey.persistence.GlobalPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a new repository over a new GlobalPreferences on every call. A second instance can
     * only see what the first one persisted, not its in-memory state.
     */
    private fun audio() = RepositoryModule().provideAudioRepository(app, GlobalPreferences(app))

    @Test
    fun soundIsOnUntilTurnedOffAndStaysOffForTheNextStart() {
        val audio = audio()
        assertTrue(audio.isEnabled())

        audio.setEnabled(false)
        // Runs pending main-looper tasks so that any value posted to the LiveData by setEnabled is
        // applied before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, audio.getEnabledLiveData().value)
        // A fresh repository stands for the next app start, so its flag and its LiveData's
        // starting value must both come from storage.
        assertFalse(audio().isEnabled())
        assertEquals(false, audio().getEnabledLiveData().value)
    }
}
