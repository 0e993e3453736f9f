/*
 * The view model of the updated-terms dialog. It is given the user's agreements and works out
 * which must be accepted again (TOS, PP or ALL), with the dialog's title for that case. Tapping
 * agree ticks or unticks the user's agreement; the terms and privacy buttons open their documents;
 * close ends the dialog, telling whether the user agreed.
 */
package com.application.krikey.ui.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.R
import com.application.krikey.api.models.Agreement
import com.application.krikey.api.models.getRequiredAgreements
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event

class LoginViewModel(
    application: Application,
    agreements: List<Agreement>
) : AndroidViewModelBase(application) {

    val requiredAgreement: LiveData<Agreement.RequiredAgreement> =
        MutableLiveData(getRequiredAgreements(agreements))

    val agreementText: LiveData<String?> = MutableLiveData(
        when (requiredAgreement.value) {
            Agreement.RequiredAgreement.TOS -> getString(R.string.updated_terms_of_service)
            Agreement.RequiredAgreement.PP -> getString(R.string.updated_privacy_policy)
            Agreement.RequiredAgreement.ALL -> getString(R.string.updated_terms_and_privacy_policy)
            else -> null
        }
    )

    /** Whether the user has ticked their agreement (getIsChecked to the binding). */
    @get:JvmName("getIsChecked")
    val isChecked = MutableLiveData(false)

    /** A document to open, by its address. */
    val linkToOpen = MutableLiveData<Event<String>>()

    /** The dialog is done; the content is whether the user agreed. */
    val closed = MutableLiveData<Event<Boolean>>()

    fun onAgreeClicked() {
        isChecked.value = isChecked.value != true
    }

    fun onTermsClicked() {
        linkToOpen.value = Event(TERMS_OF_SERVICE_URL)
    }

    fun onPrivacyClicked() {
        linkToOpen.value = Event(PRIVACY_POLICY_URL)
    }

    fun onCloseClicked() {
        closed.value = Event(isChecked.value == true)
    }

    companion object {
        const val TERMS_OF_SERVICE_URL = "https://www.company.example/terms-of-service"
        const val PRIVACY_POLICY_URL = "https://www.company.example/privacy-policy"
    }
}
