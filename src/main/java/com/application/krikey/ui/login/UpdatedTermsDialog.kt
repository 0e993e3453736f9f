/*
 * The updated-terms dialog, shown after a sign-in when some of the user's agreements are outdated
 * (its request's argument is the user's agreements). It names what must be accepted again; the
 * user ticks agree (its box shows the tick) and closes it, and the backend then records the latest
 * agreements as accepted.
 */
package com.application.krikey.ui.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.Agreement
import com.application.krikey.databinding.AgreementBindingBase
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A request dialog that reports its outcome through the base dialog's callback: onOk(true) once
 * the backend accepts the agreements, and onCancel when the user declines or the request fails.
 */
class UpdatedTermsDialog : BaseRequestDialog() {

    @Inject
    lateinit var apiClient: KrikeyAPIClient

    lateinit var viewModel: LoginViewModel
        private set

    /**
     * Injection runs before super.onAttach, so apiClient is set before any view is created or any
     * tap can send a request.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val agreements = argumentValue as? List<Agreement> ?: emptyList()
        // A new LoginViewModel is built each time the view is created, so a recreated view starts
        // from a new instance rather than the previous one's state.
        viewModel = LoginViewModel(requireContext().applicationContext as Application, agreements)
        val binding = DataBindingUtil.inflate<AgreementBindingBase>(
            inflater, R.layout.fragment_updated_terms, container, false
        )
        binding.setViewModel(viewModel)
        // Binding to the view's lifecycle stops the layout's LiveData updates when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.isChecked.observe(viewLifecycleOwner, Observer { (binding.agreeButton as CheckedTextView).isChecked = it })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getContentIfNotHandled lets each link event open a browser only once, even when a new
        // view observes it again.
        viewModel.linkToOpen.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        })
        viewModel.closed.observe(viewLifecycleOwner, Observer { event ->
            val agreed = event.getContentIfNotHandled() ?: return@Observer
            // Declining sends nothing to the backend.
            if (!agreed) {
                getCallback()?.onCancel()
                dismiss()
                return@Observer
            }
            // lifecycleScope follows the fragment, not its view, so the request is cancelled only
            // if the fragment itself is destroyed.
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) { apiClient.getAccountService().acceptAgreements() }
                    getCallback()?.onOk(true)
                } catch (t: Throwable) {
                    KrikeyLog.e(TAG, "Could not accept the agreements: ${t.message}")
                    getCallback()?.onCancel()
                }
                // Dismissal waits for the backend's answer and comes after either outcome, once
                // the callback has been told.
                dismiss()
            }
        })
    }

    private companion object {
        const val TAG = "UpdatedTermsDialog"
    }
}
