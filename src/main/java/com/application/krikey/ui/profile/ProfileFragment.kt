/*
 * Shows a profile as two swipeable pages, a video list and a header page, both for the same
 * resolved user id. It also posts toolbar settings to appStateRepository when profile data loads,
 * choosing icons by whether the profile belongs to the current user. The pager is set up in
 * onViewCreated, and again for the user signed in or out while it shows.
 */
package com.application.krikey.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.application.krikey.R
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.ui.profile.games.ProfileHeaderData
import com.application.krikey.ui.profile.videos.ProfileVideosFragment
import com.application.krikey.util.DefaultValues

class ProfileFragment : BaseProfileFragment() {

    /**
     * Tries the navigation argument, then the session's current user, then
     * DefaultValues.getDefaultString(). The getter runs on every read, so each page gets the value
     * current when it is created.
     */
    private val resolvedUserId: String
        get() = args.userId ?: (sessionRepository.currentUser.value ?: DefaultValues.getDefaultString())

    override fun onLoadToolbar(profileData: ProfileEntity?) {
        if (profileData != null) {
            val toolbarConfig = ToolbarConfig.Builder()
                .title(profileData.userHandle)
                .apply {
                    // Own or current-user profiles get settings and subscription icons. Any other
                    // profile gets the more-dots and back icons.
                    if (viewModel.isOwnProfile().value == true || viewModel.isCurrentUser().value == true) {
                        rightIcon(R.drawable.ic_settings)
                        leftIcon(R.drawable.subscription_icon)
                    } else {
                        rightIcon(R.drawable.ic_more_dots)
                        leftIcon(R.drawable.ic_back_green)
                    }
                }
                .shareIcon(R.drawable.ic_share)
                .build()
            val configBuilder = ToolbarOptions.ActionBarConfigBuilder()
            configBuilder.setBackVisible(true, false)
            configBuilder.setTitleVisible(true, false)
            configBuilder.setShareVisible(true)
            appStateRepository.postShareEvent(configBuilder.build())
            appStateRepository.postSharedVideo(toolbarConfig)
        } else {
            // Without profile data, a toolbar with an empty title is posted, and the share
            // settings match the loaded case. The own profile keeps its settings, shop and share,
            // which ask a signed-out user (no profile to load) to create an account.
            val toolbarConfig = ToolbarConfig.Builder().title("").apply {
                if (viewModel.isOwnProfile().value == true) {
                    rightIcon(R.drawable.ic_settings)
                    leftIcon(R.drawable.subscription_icon)
                    shareIcon(R.drawable.ic_share)
                }
            }.build()
            appStateRepository.postSharedVideo(toolbarConfig)
            val configBuilder = ToolbarOptions.ActionBarConfigBuilder()
            configBuilder.setBackVisible(true, false)
            configBuilder.setTitleVisible(true, false)
            configBuilder.setShareVisible(true)
            appStateRepository.postShareEvent(configBuilder.build())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = PagerAdapter()
        tabMediator.attach()
        // A sign-in or sign-out while the profile shows it without a user: the pages are the new user's.
        viewModel.isCurrentUser().observe(viewLifecycleOwner, Observer {
            if ((binding.viewPager.adapter as PagerAdapter).userId != resolvedUserId) binding.viewPager.adapter = PagerAdapter()
        })
    }

    /**
     * Tied to this fragment's lifecycle. Position 0 is the videos page; every other position,
     * which here is only 1 because getItemCount is 2, is ProfileHeaderData. Both pages get the
     * user id through their Args bundles: the id resolved when the adapter is made.
     */
    private inner class PagerAdapter(val userId: String = resolvedUserId) : FragmentStateAdapter(this@ProfileFragment) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ProfileVideosFragment().apply { arguments = ProfileVideosFragment.Arguments(userId).toBundle() }
                else -> ProfileHeaderData().apply { arguments = ProfileHeaderData.Args(userId).toBundle() }
            }
        }

        override fun getItemCount() = 2
    }
}
