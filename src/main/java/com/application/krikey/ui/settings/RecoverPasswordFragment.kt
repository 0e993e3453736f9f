/*
 * The password recovery screen (fragment_forgot_password): the user gives the email of the account
 * whose password was forgotten, and the backend sends that account a message to reset it. The
 * screen says where the message went, or that no account has that email.
 */
package com.application.krikey.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.logging.KrikeyLog
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes an email, sends it to the account service's recoverPassword off the main thread, and turns
 * the HTTP status into one of three messages in recover_message. The API client is filled by
 * injection in onAttach, before the view and its button exist, so a tap can always reach it. Each
 * tap on send starts a new request of its own.
 */
class RecoverPasswordFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach; it is read only inside the send handler.
     */
    lateinit var apiClient: KrikeyAPIClient

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        val email = view.findViewById<EditText>(R.id.email_input)!!
        val message = view.findViewById<TextView>(R.id.recover_message)!!
        view.findViewById<View>(R.id.send_button)!!.setOnClickListener {
            val address = email.text.toString().trim()
            // Blank or whitespace-only input sends nothing and leaves the current message as it
            // is.
            if (address.isEmpty()) return@setOnClickListener
            // Launched in the view's lifecycle scope, so the request's coroutine is cancelled when
            // the view is destroyed and the message view is not written after that.
            viewLifecycleOwner.lifecycleScope.launch {
                // status is the HTTP code of the reply, or null when the call threw, for example
                // when there is no network.
                val status = try {
                    withContext(Dispatchers.IO) { apiClient.getAccountService().recoverPassword(RecoverPasswordRequest(address)) }.code()
                } catch (t: Throwable) {
                    KrikeyLog.e(TAG, "Error recovering the password: ", t)
                    null
                }
                message.text = when {
                    // Any 2xx counts as sent: a 204 shows recover_password_sent with the trimmed
                    // address.
                    status != null && status in 200..299 -> getString(R.string.recover_password_sent, address)
                    // Only 404 means no account has that email; any other code, such as 500, and a
                    // thrown call (null) both show error_universal.
                    status == 404 -> getString(R.string.recover_password_unknown)
                    else -> getString(R.string.error_universal)
                }
            }
        }
        return view
    }

    private companion object {
        const val TAG = "RecoverPasswordFragment"
    }
}
