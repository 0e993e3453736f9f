/*
 * Checks how LoginViewModel turns a list of agreements into the required-agreement state and its
 * text, and that agreeing and then closing reports the agreement through the closed event.
 */
package com.application.krikey.ui.login

import com.application.krikey.R
import com.application.krikey.api.models.Agreement
import com.application.krikey.api.models.Agreement.RequiredAgreement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun threeOutdatedAgreementsMustAllBeAcceptedAgain() {
        // Three entries are false. "tos" appears once false and once true, and the result still
        // requires it, so the later true entry does not cancel the false one.
        val viewModel = LoginViewModel(app, listOf(
            Agreement("tos", false), Agreement("pp", false), Agreement("pp", false), Agreement("tos", true)
        ))

        assertEquals(RequiredAgreement.ALL, viewModel.requiredAgreement.value)
        assertTrue(viewModel.requiredAgreement.value!!.requiresTos())
        assertTrue(viewModel.requiredAgreement.value!!.requiresPp())
        assertEquals(app.getString(R.string.updated_terms_and_privacy_policy), viewModel.agreementText.value)
    }

    @Test
    fun closingAfterAgreeingReportsTheAgreement() {
        // Only the terms are outdated, so only TOS is required.
        val viewModel = LoginViewModel(app, listOf(Agreement("tos", false), Agreement("pp", true)))
        assertEquals(RequiredAgreement.TOS, viewModel.requiredAgreement.value)

        viewModel.onAgreeClicked()
        viewModel.onCloseClicked()

        // closed holds a one-shot event. getContentIfNotHandled returns true here because nothing
        // has consumed the event yet.
        assertEquals(true, viewModel.closed.value!!.getContentIfNotHandled())
    }
}
