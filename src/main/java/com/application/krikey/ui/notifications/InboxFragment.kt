/*
 * Builds the inbox tabs when the view model reports a successful load, and keeps tab and page
 * state in step. The page callback on binding.viewPager is registered in onViewCreated and removed in
 * onDestroyView. Each tab selection is written back through updateCurrentTab, so
 * viewModel.currentTab survives a rebuild of the tabs.
 */
package com.application.krikey.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.krikey.R
import com.application.krikey.util.DefaultValues
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class InboxFragment : BaseInboxFragment() {
    /**
     * Held as one instance so that the object removed in onDestroyView is the same one that was
     * registered.
     */
    private val viewPagerChangeCallback = ViewPagerChangeCallback()

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while binding still refers to this view.
        binding.viewPager.unregisterOnPageChangeCallback(viewPagerChangeCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(viewPagerChangeCallback)
        viewModel.displayTabs.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    // Read before attach, because attaching can select a tab and fire
                    // onTabSelected, which would overwrite currentTab.
                    val currentTabIndex = viewModel.currentTab
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(binding.notificationsTabs, binding.viewPager) { tab, position ->
                        when (position) {
                            // Positions 0 to 2 get fixed titles and view ids; any other position
                            // gets only the default title and keeps its view id.
                            0 -> {
                                tab.text = getString(R.string.notification_tab_game)
                                tab.view.id = R.id.tab_notification_game
                            }

                            1 -> {
                                tab.text = getString(R.string.notification_tab_all)
                                tab.view.id = R.id.tab_notification_all
                            }

                            2 -> {
                                tab.text = getString(R.string.notification_tab_social)
                                tab.view.id = R.id.tab_notification_social
                            }

                            else -> tab.text = DefaultValues.getDefaultTabTitle()
                        }
                    }.also { it.attach() }
                    // getTabAt returns null for an index outside the tabs, so in that case nothing
                    // is selected.
                    binding.notificationsTabs.getTabAt(currentTabIndex)?.select()
                }
            }
        }
        binding.notificationsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.updateCurrentTab(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private inner class ViewPagerChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Pull-to-refresh is only toggled while no refresh is running
            if (!binding.ofNotification.isRefreshing) {
                // Position 1 sets isEnabled to false, and positions 0 or 2 set it to true.
                binding.ofNotification.isEnabled = position != 1
            }
        }
    }
}
