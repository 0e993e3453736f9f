/*
 * Checks that UsernameValidator applies the backend's availability answer only to the name it
 * validated last. The checks run in a coroutine scope on the main dispatcher, which the test
 * cancels before the backend is stopped.
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.MutableLiveData
import com.application.krikey.repository.BackendFixture
import com.application.krikey.util.AccountInformationValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsernameValidatorTest {

    private val backend = BackendFixture()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        // Cancelling first stops any pending check before the backend it would call goes away.
        scope.cancel()
        backend.stop()
    }

    @Test
    fun theBackendsAnswerAppliesToTheNameLastValidated() {
        backend.server.state.createUser("taken_name", "secret1")
        val validator = UsernameValidator(MutableLiveData(true), backend.apiClient, AccountInformationValidator())

        validator.validateUsername("free_name", scope)
        backend.awaitMain { validator.usernameInputValidity.value == UsernameState.VALID }
        assertEquals(UsernameState.VALID, validator.usernameInputValidity.value)

        // "taken_name" starts a backend check, and "ab" follows at once and fails the length rule
        // locally. The final state is the length error, not UNAVAILABLE, because the late answer
        // for "taken_name" is dropped.
        validator.validateUsername("taken_name", scope)
        validator.validateUsername("ab", scope)
        // The predicate is never true, so this waits out awaitMain's whole wait and gives the
        // backend's answer time to arrive.
        backend.awaitMain { false }
        assertEquals(UsernameState.INVALID_FAILS_LENGTH, validator.usernameInputValidity.value)
    }
}
