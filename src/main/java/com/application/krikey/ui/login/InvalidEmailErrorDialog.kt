/*
 * The dialog shown when a sign-in finds the account's email invalid. It offers to contact support
 * and, to a user who is not signed in, to create a new account; its host (parent fragment or
 * activity) handles both through Listener. The dialog is its own binding variable.
 */
package com.application.krikey.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.R
import com.application.krikey.databinding.AbstractLoginBinding

class InvalidEmailErrorDialog : DialogFragment() {

    interface Listener {
        fun onContactSupport()
        fun onCreateNewAccount()
    }

    private val authenticatedData = MutableLiveData<Boolean>()

    val authenticated: LiveData<Boolean>
        get() = authenticatedData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticatedData.value = arguments?.getBoolean(ARG_AUTHENTICATED) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractLoginBinding>(
            inflater, R.layout.invalid_email_error_layout, container, false
        )
        binding.setViewModel(this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun onContactSupportClick() {
        listener()?.onContactSupport()
        dismiss()
    }

    fun onCreateNewClick() {
        listener()?.onCreateNewAccount()
        dismiss()
    }

    private fun listener(): Listener? = parentFragment as? Listener ?: activity as? Listener

    companion object {
        private const val ARG_AUTHENTICATED = "authenticated"

        fun newInstance(authenticated: Boolean) = InvalidEmailErrorDialog().apply {
            arguments = Bundle().apply { putBoolean(ARG_AUTHENTICATED, authenticated) }
        }
    }
}
