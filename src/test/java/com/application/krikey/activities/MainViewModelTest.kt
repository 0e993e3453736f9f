/*
 * Checks MainViewModel against a BackendFixture: its authenticated LiveData turns true after a
 * sign-in through the session repository, and navigateToHome brings the nav controller back to
 * discovery from another destination.
 */
package com.application.krikey.activities

import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.KrikeyNavControllerImplTest
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.repository.BackendFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun theMainScreenKnowsWhenTheUserSignsIn() {
        val viewModel = MainViewModel(backend.app)
        viewModel.sessionRepository = backend.session
        val authenticated = viewModel.authenticated
        // An empty observer keeps the LiveData active so its value is computed and kept up to
        // date.
        authenticated.observeForever { }
        assertEquals(false, authenticated.value)

        // The user must exist on the fake server before the session can sign in with the same name
        // and password.
        backend.server.state.createUser("alice", "secret")
        runBlocking { backend.session.signIn("alice", "secret") }
        backend.awaitMain { authenticated.value == true }

        assertEquals(true, authenticated.value)
    }

    @Test
    fun goingHomeLeavesAnyScreenForDiscovery() {
        // Registered for activity lifecycle events before the activity is built, so the controller
        // can attach to it.
        val navigation = KrikeyNavControllerImpl().also { backend.app.registerActivityLifecycleCallbacks(it) }
        Robolectric.buildActivity(KrikeyNavControllerImplTest.GraphActivity::class.java).setup()
        val viewModel = MainViewModel(backend.app).apply { krikeyNavController = navigation }
        // Moves to settings first, so navigateToHome has a screen to leave.
        navigation.navigate(NavGraphDirections.toSettings())

        viewModel.navigateToHome()

        assertEquals(R.id.discover, navigation.navController.currentDestination!!.id)
    }
}
