/*
 * The user settings screen (user_settings_layout, with the SettingsFragment model the binding
 * calls). Each tapped row does its job: invite friends shares an invitation; change password runs
 * a ChangePasswordPresenter over the password field (current, new, new again); blocked users,
 * how-to, support and the legal texts open their screens; help opens or closes its section (open
 * at once when the screen is reached with expand_help); log out ends the session; deactivate asks
 * twice (DeactivateUsernameDialogFragment, then its ConfirmationDialogFragment) and then
 * deactivates the account.
 */
package com.application.krikey.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.AbstractSettingsBinding
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.CatalogRepository
import com.application.krikey.repository.ConnectivityRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ISharedVideoRepository
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.settings.SettingsApi
import com.application.krikey.util.shareText
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Connects the SettingsFragment view model, which turns taps into numbered events and holds the
 * flags, to the actions, and serves as the ChangePasswordView of a ChangePasswordPresenter.
 * onAttach injects the fragment, gets the view model scoped to it and fills the model's fields;
 * this has to come before onCreate reads thirdFlag and before the binding reads firstFlag. One
 * EditText serves every password step: Done hands its text to the presenter, which answers through
 * onStepChanged, showAlert and onPasswordChanged. The presenter exists only while secondFlag is on
 * and is dropped when the view is destroyed.
 */
class UserSettingsFragment : BaseFragment(), ChangePasswordView {

    // Set by UserSettingsFragment_MembersInjector under these names.
    lateinit var viewModelInjector: MembersInjector<SettingsFragment>
    lateinit var appStateRepository: ISharedVideoRepository
    /**
     * Gives the username for the deactivate dialog and decides whether a password change may
     * start.
     */
    lateinit var sessionRepository: ISessionRepository
    lateinit var catalogRepository: CatalogRepository
    lateinit var settingsApi: SettingsApi
    lateinit var preferences: GlobalPreferences
    lateinit var connectivityRepository: ConnectivityRepository

    /**
     * Assigned in onAttach; other classes may read it but only this fragment sets it.
     */
    lateinit var viewModel: SettingsFragment
        private set

    /**
     * Assigned in onCreateView and used by the step callbacks, so a change can only run while the
     * view exists.
     */
    private lateinit var passwordInput: EditText

    /** The password change running, while secondFlag is on. */
    private var changePassword: ChangePasswordPresenter? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(SettingsFragment::class.java)
        // The provider hands back the same model after recreation, and its fields are injected
        // again on each attach.
        viewModelInjector.injectMembers(viewModel)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the model keeps thirdFlag, so help the user
        // closed stays closed.
        if (savedInstanceState == null && arguments?.getBoolean("expand_help") == true) {
            viewModel.thirdFlag.value = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AbstractSettingsBinding =
            DataBindingUtil.inflate(inflater, R.layout.user_settings_layout, container, false)
        // Without a lifecycle owner the binding would not follow the model's LiveData flags.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        passwordInput = binding.root.findViewById(R.id.password_input)!!
        passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text = passwordInput.text.toString()
                // The text is copied and the field cleared first, so the next step starts empty;
                // with no change running the text is simply dropped.
                passwordInput.text.clear()
                changePassword?.onPasswordEntered(text)
                // Consuming Done keeps the keyboard's default handling from running; other actions
                // return false and keep it.
                true
            } else false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getContentIfNotHandled makes each tap act once, not again when the view is recreated and
        // observes anew.
        viewModel.tapped.observe(viewLifecycleOwner, Observer { event -> event.getContentIfNotHandled()?.let(::onTapped) })
        // null counts as off, so the field stays hidden until a change starts.
        viewModel.secondFlag.observe(viewLifecycleOwner, Observer { running ->
            passwordInput.visibility = if (running == true) View.VISIBLE else View.GONE
        })
        viewModel.deactivationFailed.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // The title is left empty; the cause is not shown.
                showAlert("", getString(R.string.error_universal), getString(R.string.ok))
            }
        })
    }

    override fun setDefaultToolbar() {
        // Posts the settings title and follows toolbar results for the view's lifetime with the
        // base observer.
        appStateRepository.postSharedVideo(ToolbarConfig.Builder().apply { title = getString(R.string.settings) }.build())
        appStateRepository.shareResultLiveData.observe(viewLifecycleOwner, defaultToolBarObserver)
    }

    private fun onTapped(view: Int) {
        when (view) {
            2 -> shareText(getString(R.string.invite_friends_message), getString(R.string.invite_friends))
            // Rows 3 and 4 toggle a change: a first tap starts it, a second tap while it runs
            // cancels it.
            3, 4 -> if (viewModel.secondFlag.value == true) endPasswordChange() else startPasswordChange()
            5 -> krikeyNavController.navigate(SettingsFragmentDirections.toBlockedUsers())
            6 -> krikeyNavController.navigate(SettingsFragmentDirections.toLegal(0))
            11 -> krikeyNavController.navigate(SettingsFragmentDirections.toLegal(1))
            12 -> krikeyNavController.navigate(SettingsFragmentDirections.toLegal(2))
            // null counts as closed, so the first tap opens help.
            10 -> viewModel.thirdFlag.value = viewModel.thirdFlag.value != true
            8 -> krikeyNavController.navigate(SettingsFragmentDirections.toHowTo(0))
            9 -> krikeyNavController.navigate(SettingsFragmentDirections.toSupport())
            13 -> viewModel.logout()
            // Cancel does nothing; deactivate reaches viewModel.deactivate, and a failure returns
            // through deactivationFailed.
            14 -> DeactivateUsernameDialogFragment.newInstance(sessionRepository.getUserName(),
                object : DeactivateUsernameDialogFragment.Listener {
                    override fun onCancel() = Unit
                    override fun onDeactivate() = viewModel.deactivate()
                }).show(requireActivity().supportFragmentManager, "deactivate_username_dialog")
        }
    }

    /** Only a signed-in user has a password to change. */
    private fun startPasswordChange() {
        // Without a session the tap is ignored and secondFlag stays off.
        if (!sessionRepository.isLoggedIn()) return
        // A new presenter for each change, using the model's API client.
        changePassword = ChangePasswordPresenter(sessionRepository, viewModel.apiClient, requireContext())
            .also { it.setListener(this) }
        viewModel.secondFlag.value = true
        // Step 0 is shown here directly, since the presenter has not reported a step yet.
        onStepChanged(0)
        passwordInput.requestFocus()
    }

    private fun endPasswordChange() {
        // Frees the presenter's pending work before it is dropped; harmless when no change is
        // running.
        changePassword?.clearDisposables()
        changePassword = null
        viewModel.secondFlag.value = false
    }

    override fun onStepChanged(step: Int) {
        when (step) {
            0 -> passwordInput.setHint(R.string.password_step_current)
            1 -> passwordInput.setHint(R.string.password_step_new)
            2 -> passwordInput.setHint(R.string.password_step_repeat)
        }
        // Step 3 (sent) disables the field; steps 0 to 2 enable it, and a step outside 0 to 2
        // leaves the hint unchanged.
        passwordInput.isEnabled = step < 3
    }

    override fun onPasswordChanged() {
        // The change is ended before the alert, which hides the field.
        endPasswordChange()
        showAlert("", getString(R.string.password_changed), getString(R.string.ok))
    }

    override fun showAlert(title: String, message: String, button: String) {
        // A null button listener means the button only dismisses the alert.
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(button, null).show()
    }

    override fun onDestroyView() {
        // Stops a running change before the view goes, so the presenter never calls back into a
        // destroyed view.
        endPasswordChange()
        super.onDestroyView()
    }
}
