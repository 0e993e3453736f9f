/*
 * The sign-in screen of the sign-up dialog: user name, password and the sign-in button. A refused
 * sign-in shows its message; once signed in, outdated agreements open the updated-terms dialog
 * through the dialogs manager, and the sign-up dialog ends.
 */
package com.application.krikey.ui.login

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.createaccount.SignupFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Dagger fills the three injected fields in onAttach, and onCreateView builds the view model from
 * two of them, so viewModel can be read only from onCreateView onward.
 */
class SignInFragment : Fragment() {

    @Inject
    lateinit var apiClient: KrikeyAPIClient

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var dialogsManager: IAppDialogsManager

    lateinit var viewModel: SignInViewModel
        /**
         * Other classes may read the view model, but only onCreateView assigns it.
         */
        private set

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before onCreateView passes
        // them to the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A factory is needed because SignInViewModel takes constructor arguments; the provider
        // calls create only when this fragment has no SignInViewModel kept yet, so the typed name
        // and any running sign-in survive a configuration change.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
                SignInViewModel(requireContext().applicationContext as Application, apiClient, sessionRepository)
            )!!
        }).get(SignInViewModel::class.java)
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorText = view.requireViewById<TextView>(R.id.sign_in_error)
        // A null editable stores null, which onSignInClicked treats as an empty name and refuses.
        view.requireViewById<EditText>(R.id.username_input).doAfterTextChanged { viewModel.username.value = it?.toString() }
        view.requireViewById<EditText>(R.id.password_input).doAfterTextChanged { viewModel.password.value = it?.toString() }
        val signInButton = view.requireViewById<View>(R.id.sign_in_button)
        signInButton.setOnClickListener { viewModel.onSignInClicked() }
        // The button stays disabled while a sign-in runs; a null value counts as not loading, so
        // the button is enabled.
        viewModel.loading.observe(viewLifecycleOwner, Observer { signInButton.isEnabled = it != true })
        // Every error shows the same fixed message; the throwable itself is not shown.
        viewModel.error.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                errorText.text = getString(R.string.sign_in_failed)
                errorText.visibility = View.VISIBLE
            }
        })
        // The view model sets requiredAgreements before signedIn, so the terms dialog is requested
        // before the parent hears that sign-in finished.
        viewModel.requiredAgreements.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { agreements ->
                dialogsManager.showDialog(
                    DialogRequest.NavigationRequestBuilder<Any>().apply { setArguments(agreements) }
                        .build(UpdatedTermsDialog::class.java)
                )
            }
        })
        // Only a SignupFragment parent is told; under any other parent a successful sign-in does
        // nothing here.
        viewModel.signedIn.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { (parentFragment as? SignupFragment)?.onSignedIn(it, false) }
        })
    }
}
