/*
 * Checks CreateAccountViewModel directly against the fixture backend. Once a username and password
 * make it enabled, a create click yields an accountCreated event with that username, a signed-in
 * session and loading back at false.
 */
package com.application.krikey.ui.createaccount

import com.application.krikey.repository.BackendFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateAccountViewModelTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun creatingAnAccountSignsTheNewUserIn() {
        val viewModel = CreateAccountViewModel(backend.app, backend.apiClient, backend.session, backend.connectivity)
        // The empty observer keeps enabled observed while the test waits on its value.
        viewModel.enabled.observeForever { }

        viewModel.username.value = "new_user"
        viewModel.password.value = "secret1"
        backend.awaitMain { viewModel.enabled.value == true }
        viewModel.onCreateAccountClicked()
        backend.awaitMain { viewModel.accountCreated.value != null }

        // accountCreated holds an Event; its content carries the created account's username.
        assertEquals("new_user", viewModel.accountCreated.value!!.content.username)
        assertTrue(backend.session.isLoggedIn())
        assertEquals(false, viewModel.loading.value)
    }
}
