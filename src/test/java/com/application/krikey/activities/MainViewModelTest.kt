package com.application.krikey.activities

import com.application.krikey.repository.BackendFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun theMainScreenKnowsWhenTheUserSignsIn() {
        val viewModel = MainViewModel(backend.app)
        viewModel.settingsRepository = backend.session
        val authenticated = viewModel.authenticated
        authenticated.observeForever { }
        assertEquals(false, authenticated.value)

        backend.server.state.createUser("alice", "secret")
        runBlocking { backend.session.signIn("alice", "secret") }
        backend.awaitMain { authenticated.value == true }

        assertEquals(true, authenticated.value)
    }
}
