package com.application.krikey.ui.profile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.FragmentProfileBinding
import com.application.krikey.databinding.FragmentProfileFollowsBinding
import com.application.krikey.databinding.FragmentProfileVideosBinding
import com.application.krikey.dialogs.options.UserOptionsDialog
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.profile.follows.ProfileFollowsFragment
import com.application.krikey.ui.profile.games.ProfileHeaderData
import com.application.krikey.ui.profile.videos.ProfileVideosFragment
import com.application.krikey.ui.settings.UserSettingsFragment
import com.application.krikey.ui.shop.ShopFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private val fixture = AppFixture()
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    /** Signs in, launches the app and taps the profile tab. */
    private fun openOwnProfile(): Pair<MainActivity, ProfileFragment> {
        me = fixture.signInSettled()
        val activity = fixture.launch()
        fixture.touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.profile)!!)
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment }
        val profile = with(fixture) { activity.screen() } as ProfileFragment
        return activity to profile
    }

    private lateinit var me: String


    companion object {
        const val RUNJIRUN = "7deec36f-b826-40e7-a258-45e3171987d8"
        const val YAATRA = "5f3566f7-d7d2-4714-9402-a5afccb4790e"
    }

    @Test
    fun theProfileTabShowsTheUsersHeaderAndTheirVideos() {
        me = fixture.signInSettled()
        repeat(3) { state.createVideo(me) }
        val activity = fixture.launch()
        fixture.touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.profile)!!)
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment }
        val profile = with(fixture) { activity.screen() } as ProfileFragment

        val toolbar = fixture.component.sharedVideoRepository.getSharedVideoLiveData()
        assertTrue(fixture.awaitMain { toolbar.value?.title == "@krikey_fan" })
        val videosSection = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.videosSection
        assertTrue(fixture.awaitMain { "3" in texts(videosSection.root) })

        val page = profile.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().single()
        val list = DataBindingUtil.getBinding<FragmentProfileVideosBinding>(page.requireView())!!.videosList
        // the create-video placeholder, then the three videos
        assertTrue(fixture.awaitMain { list.adapter?.itemCount == 4 })

        // a pull to refresh reloads the header and the videos
        state.createVideo(me)
        ViewModelProvider(profile)[ProfileViewModel::class.java].onRefresh()
        assertTrue(fixture.awaitMain { list.adapter?.itemCount == 5 && "4" in texts(videosSection.root) })
    }

    @Test
    fun theGamesTabListsTheUsersGamesByName() {
        state.createGame(YAATRA, "Yaatra")
        state.createGame(RUNJIRUN, "RunJiRun")
        fixture.signInSettled(games = listOf(YAATRA, RUNJIRUN))
        val games = fixture.openGamesTab(fixture.launch()).viewModel.games

        assertTrue(fixture.awaitMain { games.size == 2 })
        assertEquals(listOf("RunJiRun", "Yaatra"), games.map { it.displayName })
    }

    @Test
    fun theFollowsScreenListsFollowersAndFollowingAndSearchesByName() {
        val (activity, _) = openOwnProfile()
        val bob = state.createUser("bob", "pw")
        val bobby = state.createUser("bobby", "pw")
        val carol = state.createUser("carol", "pw")
        state.follow(bob, me)
        state.follow(carol, me)
        state.follow(me, bobby)

        fixture.navigation.navigate(
            ProfileDirections.toProfileFollows().setUserId(me).setUserName("@krikey_fan").setSelectedTab("followers")
        )
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFollowsFragment }
        val screen = with(fixture) { activity.screen() } as ProfileFollowsFragment
        val binding = DataBindingUtil.getBinding<FragmentProfileFollowsBinding>(screen.requireView())!!
        val followers = binding.followersRecyclerView
        val following = binding.followingRecyclerView
        assertTrue(fixture.awaitMain { followers.adapter?.itemCount == 2 && following.adapter?.itemCount == 1 })

        binding.searchEditText.setText("bo")
        assertTrue(fixture.awaitMain { followers.adapter?.itemCount == 1 && following.adapter?.itemCount == 1 })
    }

    @Test
    fun theOwnProfilesToolbarOpensSettingsAndTheShop() {
        val (activity, _) = openOwnProfile()
        val toolbar = activity.toolbar
        assertTrue(fixture.awaitMain { toolbar.titleText.isShown && toolbar.titleText.text == "@krikey_fan" })

        fixture.touch(toolbar.rightButton)
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is UserSettingsFragment })
        assertTrue(fixture.awaitMain { toolbar.titleText.text == "Settings" && !toolbar.rightButton.isShown })

        activity.onBackPressed()
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment && toolbar.leftButton.isShown })
        fixture.touch(toolbar.leftButton)
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ShopFragment })
    }

    @Test
    fun anotherUsersProfileNamesThemItsOptionsOpenTheDialogOnceAndBackFromFollowsReturnsToIt() {
        me = fixture.signInSettled()
        val bob = state.createUser("bob", "pw")
        val activity = fixture.launch()
        fixture.navigation.navigate(ProfileDirections.toNestedProfile().setUserId(bob))
        val toolbar = activity.toolbar
        assertTrue(fixture.awaitMain { toolbar.titleText.isShown && toolbar.titleText.text == "@bob" })
        fun optionsDialog() = activity.supportFragmentManager.findFragmentByTag("UserOptionsDialog") as DialogFragment?

        fixture.touch(toolbar.rightButton)
        assertTrue(fixture.awaitMain { optionsDialog() != null })
        optionsDialog()!!.dismiss()
        fixture.awaitMain { optionsDialog() == null }

        fixture.navigation.navigate(ProfileDirections.toProfileFollows().setUserId(bob).setUserName("@bob"))
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFollowsFragment }
        fixture.touch(toolbar.leftButton)
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment })
        assertNull(optionsDialog())
    }

    @Test
    fun theOptionsDialogReportsTheUser() {
        val (activity, _) = openOwnProfile()
        val bob = state.createUser("bob", "pw")
        fixture.component.dialogsManager.showDialog(
            DialogRequest.NavigationRequestBuilder<Any>()
                .apply { setArguments(UserOptionsDialog.Args(bob, "@bob")) }.build(UserOptionsDialog::class.java)
        )
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("UserOptionsDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("UserOptionsDialog") as UserOptionsDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(fixture.awaitMain { state.reports().any { it.objectId == bob && it.itemType == "user" } })
        assertEquals(1, state.reports().size)
    }
}

/**
 * Signs in as krikey_fan (made on the backend with the given games), and again once the main looper
 * has run: a session the app restores at its start (kept from an earlier test) is posted from a
 * background thread and can land after the first sign-in.
 */
internal fun AppFixture.signInSettled(games: List<String> = emptyList()): String {
    val id = backend.state.createUser("krikey_fan", "secret-pass", games = games)
    repeat(2) {
        runBlocking { component.sessionRepository.signIn("krikey_fan", "secret-pass") }
        awaitMain { true }
    }
    return id
}

/** The texts of the text views in view, in order. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the profile tab, then the profile's games tab, and gives that tab. */
internal fun AppFixture.openGamesTab(activity: MainActivity): ProfileHeaderData {
    touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.profile)!!)
    awaitMain { activity.screen() is ProfileFragment }
    val profile = activity.screen() as ProfileFragment
    DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.viewPager.currentItem = 1
    awaitMain { profile.childFragmentManager.fragments.any { it is ProfileHeaderData } }
    return profile.childFragmentManager.fragments.filterIsInstance<ProfileHeaderData>().single()
}

/** Opens the profile's games tab and taps its first game. */
internal fun AppFixture.tapFirstGame(activity: MainActivity) {
    val games = openGamesTab(activity).requireView().findViewById<RecyclerView>(R.id.games_list)!!
    assertTrue(awaitMain { games.findViewHolderForAdapterPosition(0) != null })
    games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
}
