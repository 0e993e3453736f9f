/*
 * The third-party sign-in button of the sign-up dialog. Google's sign-in service is not reached
 * from this app (GoogleSignInViewModel signs nobody in), so a tap tells the user it is unavailable.
 */
package com.application.krikey.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.databinding.GoogleSignInBindingBase

class GoogleSignInFragment : Fragment() {

    lateinit var viewModel: GoogleSignInViewModel
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(GoogleSignInViewModel::class.java)
        val binding = DataBindingUtil.inflate<GoogleSignInBindingBase>(
            inflater, R.layout.fragment_third_party_logins, container, false
        )
        // The dialog has no terms tick box: the button is ready as soon as it shows.
        viewModel.checked.value = true
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.signInResult.observe(viewLifecycleOwner, Observer { event ->
            if (event.getContentIfNotHandled() == false) {
                Toast.makeText(requireContext(), R.string.google_sign_in_unavailable, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
