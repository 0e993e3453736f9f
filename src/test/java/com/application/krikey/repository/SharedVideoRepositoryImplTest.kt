/*
 * Checks SharedVideoRepositoryImpl as the link between a screen and the toolbar. The ToolbarConfig
 * and ToolbarOptions a screen sets come back from their LiveData. A posted action is read once
 * through its event wrapper.
 */
package com.application.krikey.repository

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedVideoRepositoryImplTest {

    private val repository: ISharedVideoRepository =
        SharedVideoRepositoryImpl(RuntimeEnvironment.getApplication())

    @Test
    fun aScreensToolbarReachesTheToolbarAndItsTapsComeBackOnce() {
        // Only the title and right icon 7 are set, so the expected ToolbarConfig leaves every
        // other field at its default.
        repository.setToolbarConfig(ToolbarConfig.Builder().setTitle("Shop").setRightIcon(7).build())
        // The expected options name only rightButtonVisible and backVisible, so left = false must
        // equal the default.
        repository.setActionBarConfig(
            ToolbarOptions.ActionBarConfigBuilder().setButtonsVisible(right = true, left = false)
                .setBackVisible(visible = true).build()
        )
        repository.postShareResult(ToolbarAction.SETTINGS_CLICKED)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ToolbarConfig(title = "Shop", rightIcon = 7), repository.getSharedVideoLiveData().value)
        assertEquals(
            ToolbarOptions(rightButtonVisible = true, backVisible = true),
            repository.getShareEventLiveData().value
        )
        // After the action is consumed through toolbarAction, reading it through
        // shareResultLiveData is expected to give null, so the tap is delivered only once.
        val tap = repository.toolbarAction.value!!
        assertEquals(ToolbarAction.SETTINGS_CLICKED, tap.getContentIfNotHandled())
        assertNull(repository.shareResultLiveData.value!!.getContentIfNotHandled())
    }
}
