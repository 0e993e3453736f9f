/*
 * Shows one user's profile videos as a page nested inside a parent profile fragment. onAttach
 * injects dependencies, picks up the parent's shared ProfileViewModel and creates this page's own
 * view model, passing it the user id read from the fragment arguments. onCreateView binds that
 * view model to the layout. onViewCreated connects the parent's refresh and app bar signals to
 * this page, and shows a toast on errors. Arguments moves the user id in and out of a Bundle.
 */
package com.application.krikey.ui.profile.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentProfileVideosBinding
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.ui.profile.ProfileViewModel
import com.application.krikey.util.DefaultValues
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Profile videos page
 */
class ProfileVideosFragment : BaseFragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<ProfileVideosViewModel>

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var connectivityRepository: IConnectivityRepository

    @Inject
    lateinit var appDialogsManager: IAppDialogsManager

    @Inject
    lateinit var profileRepository: IProfileRepository

    private lateinit var viewModel: ProfileVideosViewModel

    private lateinit var binding: FragmentProfileVideosBinding
    private lateinit var profileViewModel: ProfileViewModel

    private val args by lazy { Arguments.fromBundle(arguments) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are already set when the
        // rest of onAttach and later lifecycle steps read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The provider is scoped to the parent fragment, so this page shares the parent's
        // ProfileViewModel instance; requireParentFragment throws if the fragment is not nested.
        profileViewModel = ViewModelProvider(requireParentFragment()).get(ProfileViewModel::class.java)

        // The provider returns the existing instance after a configuration change, so members are
        // injected and the user id is set again on every attach.
        viewModel = ViewModelProvider(this).get(ProfileVideosViewModel::class.java).also {
            // members are injected before the user id is set
            viewModelInjector.injectMembers(it)
            it.setUserId(args.userId)

        }
    }

    override fun setDefaultToolbar() {

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfileVideosBinding.inflate(inflater, container, false)
        // Using the view lifecycle owner lets LiveData in the layout update the views only while
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.vm = viewModel
        // Applies the bindings now instead of waiting for the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)


        viewModel.isError.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, getString(R.string.error_universal), Toast.LENGTH_SHORT).show()
        })

        profileViewModel.isRefreshing.observe(viewLifecycleOwner, Observer { refreshing ->
            if (refreshing)
                // Only a true value triggers a reload; false is ignored.
                viewModel.refresh()
        })

        profileViewModel.appBarOffsetSingle.observe(viewLifecycleOwner, Observer { offset ->
            val isAppBarAtTop = profileViewModel.appBarOffset.value == 0
            // Example: an offset of -100 with a height of 300 gives 200, so the bar is still
            // partly shown; an offset of -300 gives 0, and the observer returns without scrolling.
            val showFullAppBar = offset + profileViewModel.appBarHeight > 0
            if (isAppBarAtTop || !showFullAppBar) {
                return@Observer
            }
            viewModel.scrollToTop()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    data class Arguments(val userId: String) {

        /**
         * The "user_id" key must match the one fromBundle reads.
         */
        fun toBundle(): Bundle = bundleOf("user_id" to userId)

        companion object {
            // falls back to the default user id when no argument was passed
            fun fromBundle(bundle: Bundle?): Arguments =
                    Arguments(bundle?.getString("user_id") ?: DefaultValues.defaultUserId())
        }
    }

    companion object
}
