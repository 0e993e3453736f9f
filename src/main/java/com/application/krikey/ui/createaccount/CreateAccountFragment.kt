/*
 * The create-account screen of the sign-up dialog: user name (checked as typed), password, and the
 * create-account button. When creating the account fails for want of a connection, the
 * network-error view shows over the form and its button tries again; any other failure says that
 * something went wrong. The new account, signed in, ends the sign-up dialog; back closes it. The
 * terms and privacy links open their documents.
 */
package com.application.krikey.ui.createaccount

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.databinding.AbstractCreateAccountBinding
import com.application.krikey.databinding.NetworkErrorBindingBase
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.ISessionRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Works only as a child of SignupFragment: the sign-in and back handlers reach the dialog through
 * parentFragment, and under any other parent those events are consumed with nothing done.
 */
class CreateAccountFragment : Fragment() {

    /**
     * These three are set in onAttach, and the view model factory in onCreateView reads all of
     * them, so they must be filled before the view is made.
     */
    @Inject
    lateinit var apiClient: KrikeyAPIClient

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var connectivityRepository: IConnectivityRepository

    lateinit var viewModel: CreateAccountViewModel
        private set

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are filled before any later lifecycle
        // step can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The provider keeps one view model per fragment, so the factory runs only on first use
        // and a recreated view gets the same state; it is built on the application context rather
        // than the fragment's.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
                CreateAccountViewModel(
                    requireContext().applicationContext as Application, apiClient, sessionRepository, connectivityRepository
                )
            )!!
        }).get(CreateAccountViewModel::class.java)

        // Not attached to container, because the FrameLayout below becomes the screen's root and
        // holds it.
        val binding = DataBindingUtil.inflate<AbstractCreateAccountBinding>(
            inflater, R.layout.fragment_create_account, container, false
        )
        binding.setViewModel(viewModel)
        // viewLifecycleOwner ties the bindings' LiveData updates to this view's life, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val networkError = DataBindingUtil.inflate<NetworkErrorBindingBase>(
            inflater, R.layout.network_error_signup, container, false
        )
        networkError.setViewModel(viewModel)
        networkError.lifecycleOwner = viewLifecycleOwner
        // The overlay shows only for true; false or no value hides it, and networkError starts as
        // false, so it is hidden at first.
        viewModel.networkError.observe(viewLifecycleOwner, Observer { shown ->
            networkError.root.visibility = if (shown == true) View.VISIBLE else View.GONE
        })

        // FrameLayout draws its children in the order they are added, so the network error, added
        // last, lies over the form.
        return FrameLayout(inflater.context).apply {
            addView(binding.root)
            addView(networkError.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler acts only when getContentIfNotHandled yields a value; passing true marks
        // the sign-in as a new account for the dialog's analytics.
        viewModel.accountCreated.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { (parentFragment as? SignupFragment)?.onSignedIn(it, true) }
        })
        // The Throwable is not inspected: every failure that reaches error shows the same message.
        viewModel.error.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), R.string.error_universal, Toast.LENGTH_LONG).show() }
        })
        viewModel.back.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { (parentFragment as? SignupFragment)?.dismiss() }
        })
        viewModel.linkToOpen.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        })
    }
}
