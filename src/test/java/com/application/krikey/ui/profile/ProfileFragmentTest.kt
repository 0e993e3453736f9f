/*
 * Exercises the profile area inside the launched app against the fixture backend. It covers the
 * own profile's header counts, video list and games tab, opening a video or a followers list, and
 * the follows screen's search and retry after a failure. It also covers the toolbar actions, the
 * sign-up offer when signed out, and the user options dialog. Most tests sign in with
 * signInSettled, seed the backend, launch the app, and then wait with awaitMain for screens and
 * counts, since loads finish on later looper turns. The helpers at the end of the file are
 * internal, so they are visible to other tests in the module.
 */
package com.application.krikey.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.AbstractCreateAccountBinding
import com.application.krikey.databinding.FragmentProfileBinding
import com.application.krikey.databinding.FragmentProfileFollowsBinding
import com.application.krikey.databinding.FragmentProfileVideosBinding
import com.application.krikey.databinding.ProfileVideoItemBinding
import com.application.krikey.dialogs.options.UserOptionsDialog
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.ui.game.GameFragment
import com.application.krikey.ui.profile.follows.ProfileFollowsFragment
import com.application.krikey.ui.profile.games.ProfileHeaderData
import com.application.krikey.ui.profile.videos.ProfileVideosFragment
import com.application.krikey.ui.settings.UserSettingsFragment
import com.application.krikey.ui.shop.ShopFragment
import com.application.krikey.ui.videofeed.VideoFeedPager
import com.google.android.material.snackbar.Snackbar
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private val fixture = AppFixture()
    /**
     * The fake server's state. Tests create users, videos, games, follows and reports on it
     * directly.
     */
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    /** Signs in, arranges the backend, launches the app and taps the profile tab. */
    private fun openOwnProfile(arrange: () -> Unit = {}): Pair<MainActivity, ProfileFragment> {
        // me is set before arrange runs, so arrange can create videos or follows for the signed-in
        // user.
        me = fixture.signInSettled()
        arrange()
        val activity = fixture.launch()
        fixture.touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.profile)!!)
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment }
        val profile = with(fixture) { activity.screen() } as ProfileFragment
        return activity to profile
    }

    /**
     * The id of the signed-in user. It is set by openOwnProfile or by the test itself before any
     * read.
     */
    private lateinit var me: String


    companion object {
        /**
         * Fixed game ids used by the games-tab test. The names passed to createGame with them are
         * what the tab shows.
         */
        const val RUNJIRUN = "7deec36f-b826-40e7-a258-45e3171987d8"
        const val YAATRA = "5f3566f7-d7d2-4714-9402-a5afccb4790e"
    }

    private fun videosList(profile: ProfileFragment): RecyclerView {
        // Exactly one ProfileVideosFragment must be a child of the profile; single() throws
        // otherwise.
        val page = profile.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().single()
        return DataBindingUtil.getBinding<FragmentProfileVideosBinding>(page.requireView())!!.videosList
    }

    /**
     * Drags a finger down from the view's top as a pull to refresh does, drawing the window after
     * each move as a frame would (the pull distance is read as it draws), and lets the pull settle.
     */
    private fun pullDown(activity: MainActivity, view: View) {
        val window = activity.window.decorView
        // An offscreen bitmap the size of the window. Drawing the decor view into it runs every
        // view's draw pass.
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Twelve events: DOWN at step 0, MOVE at steps 1 to 10, UP at step 11. The y position
            // starts 8 px below the view's top and grows 40 px per step, to 448 px at the UP,
            // always at the view's horizontal centre.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + 8f + step * 40f, 0)
            // Dispatched through the activity, so the event reaches whichever view lies under the
            // point.
            activity.dispatchTouchEvent(event)
            event.recycle()
            // 20 ms per step lets posted work run before the frame is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            window.draw(frame)
        }
        // One more second of looper time, so the refresh the pull started can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theProfileTabShowsTheUsersHeaderAndTheirVideosAndAPullOnTheGamesTabReloadsThem() {
        // Three videos are created for the signed-in user before launch.
        val (activity, profile) = openOwnProfile { repeat(3) { state.createVideo(me) } }

        // The toolbar's title is read from this LiveData; it must name the signed-in user.
        val toolbar = fixture.component.sharedVideoRepository.getSharedVideoLiveData()
        assertTrue(fixture.awaitMain { toolbar.value?.title == "@krikey_fan" })
        val header = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!
        // The header's videos section shows the count as text, so the test searches that section's
        // texts for it.
        assertTrue(fixture.awaitMain { "3" in texts(header.videosSection.root) })
        val list = videosList(profile)
        // the create-video placeholder, then the three videos
        assertTrue(fixture.awaitMain { list.adapter?.itemCount == 4 })

        state.createVideo(me)
        // The fourth video is created on the server after the first load. Only a reload can show
        // it, and the pull on the games tab must bring the header count to 4.
        pullDown(activity, fixture.openGamesTab(activity).requireView())
        assertTrue(fixture.awaitMain { "4" in texts(header.videosSection.root) })
        fixture.touch(header.tabLayout.getTabAt(0)!!.view)
        // Back on tab 0, the videos tab, the list has 5 items: the placeholder and four videos.
        assertTrue(fixture.awaitMain { list.adapter?.itemCount == 5 })
    }

    @Test
    fun aTouchOnAVideoTileOpensThatVideo() {
        val (activity, profile) = openOwnProfile { repeat(2) { state.createVideo(me) } }
        val list = videosList(profile)
        // Position 2 is the second video, after the placeholder at position 0.
        assertTrue(fixture.awaitMain { list.findViewHolderForAdapterPosition(2) != null })
        val tile = list.findViewHolderForAdapterPosition(2)!!.itemView
        // The tapped tile's video id, to match against the feed's current item.
        val video = DataBindingUtil.getBinding<ProfileVideoItemBinding>(tile)!!.model!!.id

        fixture.touch(tile)

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is VideoFeedPager })
        val feed = with(fixture) { activity.screen() } as VideoFeedPager
        val pager = feed.requireView().findViewById<ViewPager2>(R.id.video_pager)!!
        val page = feed.viewModel.currentPage()!!
        // The feed's page holds both videos, and its pager sits on the one that was tapped.
        assertTrue(fixture.awaitMain { page.items.size == 2 && page.items[pager.currentItem].video.videoId == video })
    }

    @Test
    fun theHeadersFollowersOpenTheBackendsFollowersAndARowOpensThatProfile() {
        // Two other users follow me, so the header shows 2 followers.
        val (activity, profile) = openOwnProfile {
            state.follow(state.createUser("bob", "pw"), me)
            state.follow(state.createUser("carol", "pw"), me)
        }
        val followersSection = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.followersSection
        assertTrue(fixture.awaitMain { "2" in texts(followersSection.root) })

        fixture.touch(followersSection.root)

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFollowsFragment })
        val screen = with(fixture) { activity.screen() } as ProfileFollowsFragment
        val followers = DataBindingUtil.getBinding<FragmentProfileFollowsBinding>(screen.requireView())!!.followersRecyclerView
        // The list must be shown, with both handles and at least one Follow label.
        assertTrue(fixture.awaitMain { followers.isShown && texts(followers).containsAll(listOf("@bob", "@carol", "Follow")) })
        // The one row whose texts include "@bob"; single() throws if none or several match.
        val bobsRow = (0 until followers.childCount).map { followers.getChildAt(it) }.single { "@bob" in texts(it) }
        fixture.touch(bobsRow)
        // A row opens that user's profile, named in the toolbar, on a ProfileFragment.
        assertTrue(fixture.awaitMain { activity.toolbar.titleText.text == "@bob" })
        assertTrue(with(fixture) { activity.screen() } is ProfileFragment)
    }

    @Test
    fun theGamesTabListsTheUsersGamesByName() {
        // The games are created in the order Yaatra then RunJiRun, but the assertion below expects
        // RunJiRun first, so the tab orders games by display name.
        state.createGame(YAATRA, "Yaatra")
        state.createGame(RUNJIRUN, "RunJiRun")
        // The games given here become the signed-in user's games on the backend.
        fixture.signInSettled(games = listOf(YAATRA, RUNJIRUN))
        // Reads the view model's list of games directly rather than through views.
        val games = fixture.openGamesTab(fixture.launch()).viewModel.games

        assertTrue(fixture.awaitMain { games.size == 2 })
        assertEquals(listOf("RunJiRun", "Yaatra"), games.map { it.displayName })
    }

    @Test
    fun theFollowsScreenListsFollowersAndFollowingAndSearchesByName() {
        // The profile is opened first. The follows are created afterwards and are loaded when the
        // follows screen opens.
        val (activity, _) = openOwnProfile()
        val bob = state.createUser("bob", "pw")
        val bobby = state.createUser("bobby", "pw")
        val carol = state.createUser("carol", "pw")
        state.follow(bob, me)
        state.follow(carol, me)
        // Two followers, bob and carol, and one followed user, bobby.
        state.follow(me, bobby)

        // Opened on the followers tab, and both lists still load.
        fixture.navigation.navigate(
            ProfileDirections.toProfileFollows().setUserId(me).setUserName("@krikey_fan").setSelectedTab("followers")
        )
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFollowsFragment }
        val screen = with(fixture) { activity.screen() } as ProfileFollowsFragment
        val binding = DataBindingUtil.getBinding<FragmentProfileFollowsBinding>(screen.requireView())!!
        val followers = binding.followersRecyclerView
        val following = binding.followingRecyclerView
        assertTrue(fixture.awaitMain { followers.adapter?.itemCount == 2 && following.adapter?.itemCount == 1 })

        // The query "bo" keeps bob among the followers, drops carol, and keeps bobby among the
        // followed.
        binding.searchEditText.setText("bo")
        assertTrue(fixture.awaitMain { followers.adapter?.itemCount == 1 && following.adapter?.itemCount == 1 })
    }

    @Test
    fun aFollowsListThatFailsToLoadSaysSoAndRetryLoadsIt() {
        val (activity, _) = openOwnProfile()
        state.follow(state.createUser("bob", "pw"), me)
        // The backend is stopped before the follows screen opens, so its load fails.
        fixture.backend.stop()

        fixture.navigation.navigate(ProfileDirections.toProfileFollows().setUserId(me).setUserName("@krikey_fan"))
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFollowsFragment }
        val screen = with(fixture) { activity.screen() } as ProfileFollowsFragment
        val followers = DataBindingUtil.getBinding<FragmentProfileFollowsBinding>(screen.requireView())!!.followersRecyclerView
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The first Snackbar layout among the content view's children, or null when there is none.
        fun snackbar() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Snackbar.SnackbarLayout>().firstOrNull()
        assertTrue(fixture.awaitMain { snackbar() != null })
        // One more second of looper time before the snackbar's message is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(
            activity.getString(R.string.error_universal),
            snackbar()!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        )
        // A missing adapter counts as zero rows.
        assertEquals(0, followers.adapter?.itemCount ?: 0)

        fixture.backend.start()
        // The snackbar's action retries the load, now against a running backend.
        fixture.touch(snackbar()!!.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!)
        assertTrue(fixture.awaitMain { followers.adapter?.itemCount == 1 })
    }

    @Test
    fun theOwnProfilesToolbarOpensSettingsAndTheShop() {
        val (activity, _) = openOwnProfile()
        val toolbar = activity.toolbar
        assertTrue(fixture.awaitMain { toolbar.titleText.isShown && toolbar.titleText.text == "@krikey_fan" })

        fixture.touch(toolbar.rightButton)
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is UserSettingsFragment })
        // Settings shows its own title and hides the right button.
        assertTrue(fixture.awaitMain { toolbar.titleText.text == "Settings" && !toolbar.rightButton.isShown })

        // Back returns to the profile, whose left button leads to the shop.
        activity.onBackPressed()
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment && toolbar.leftButton.isShown })
        fixture.touch(toolbar.leftButton)
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ShopFragment })
    }

    @Test
    fun anotherUsersProfileNamesThemItsOptionsOpenTheDialogOnceAndBackFromFollowsReturnsToIt() {
        // The signed-in user is me, but the profile opened is bob's.
        me = fixture.signInSettled()
        val bob = state.createUser("bob", "pw")
        val activity = fixture.launch()
        fixture.navigation.navigate(ProfileDirections.toNestedProfile().setUserId(bob))
        val toolbar = activity.toolbar
        assertTrue(fixture.awaitMain { toolbar.titleText.isShown && toolbar.titleText.text == "@bob" })
        // The options dialog is looked up by its fragment tag, giving null when it is not shown.
        fun optionsDialog() = activity.supportFragmentManager.findFragmentByTag("UserOptionsDialog") as DialogFragment?

        fixture.touch(toolbar.rightButton)
        // On another user's profile, the right button opens the options dialog.
        assertTrue(fixture.awaitMain { optionsDialog() != null })
        optionsDialog()!!.dismiss()
        // The test waits until the dismissal completes, so a dialog found at the end can only have
        // been opened again.
        fixture.awaitMain { optionsDialog() == null }

        fixture.navigation.navigate(ProfileDirections.toProfileFollows().setUserId(bob).setUserName("@bob"))
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFollowsFragment }
        // The left button backs out of the follows screen to bob's profile, and returning there
        // must not reopen the dialog.
        fixture.touch(toolbar.leftButton)
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment })
        assertNull(optionsDialog())
    }

    @Test
    fun theProfilesShareHandsItsHandleToTheShareSheet() {
        val (activity, _) = openOwnProfile()
        val toolbar = activity.toolbar
        assertTrue(fixture.awaitMain { toolbar.titleText.text == "@krikey_fan" })

        fixture.touch(toolbar.shareButton)

        // The share touch starts a chooser that wraps a send intent whose text is the profile's
        // handle.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("@krikey_fan", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun yourAvatarOpensTheAvatarCreator() {
        val (activity, profile) = openOwnProfile()
        val header = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!
        assertTrue(fixture.awaitMain { header.avatarImage.isShown })

        fixture.touch(header.avatarImage)

        // The avatar opens a GameFragment whose game_id argument must equal the fixed id asserted
        // below.
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is GameFragment })
        val game = with(fixture) { activity.screen() } as GameFragment
        assertEquals("6104f81a-2bd1-4e11-832b-004cdbaf86c7", game.requireArguments().getString("game_id"))
    }

    @Test
    fun signedOutTheProfilesSettingsAndCreateAccountOpenTheSignUpDialogAndASignUpThereTakesTheOfferAway() {
        val bob = state.createUser("bob", "pw")
        val activity = fixture.launch()
        fun signUp() = activity.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().firstOrNull()
        // The profile without a user, as the game's profile action opens it signed out.
        fixture.navigation.navigate(NavGraphDirections.actionGlobalProfile())
        // Signed out, the profile still shows the right button, and touching it opens the sign-up
        // dialog.
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment && activity.toolbar.rightButton.isShown })
        fixture.touch(activity.toolbar.rightButton)
        assertTrue(fixture.awaitMain { signUp()?.view != null })
        signUp()!!.dismiss()
        fixture.awaitMain { signUp() == null }

        // bob's profile, viewed while signed out, offers Create account.
        fixture.navigation.navigate(ProfileDirections.toNestedProfile().setUserId(bob))
        assertTrue(fixture.awaitMain { activity.toolbar.titleText.text == "@bob" })
        val profile = with(fixture) { activity.screen() } as ProfileFragment
        val createAccount = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.unauthCreateAccount
        assertEquals("Create account", (createAccount as TextView).text.toString())

        fixture.touch(createAccount)
        assertTrue(fixture.awaitMain { signUp()?.screen != null })
        // The dialog's inner screen holds the form; its root's first child carries the
        // AbstractCreateAccountBinding.
        val form = DataBindingUtil.getBinding<AbstractCreateAccountBinding>((signUp()!!.screen!!.requireView() as ViewGroup).getChildAt(0))!!
        form.userName.setText("new_fan")
        form.passwordInput.setText("secret1")
        // The create button is enabled only once the fields are filled, so the test waits for it.
        assertTrue(fixture.awaitMain { form.createAccountButton.isEnabled })
        fixture.touch(form.createAccountButton)
        // Signing up closes the dialog and signs the app in. The create-account offer on bob's
        // profile then hides.
        assertTrue(fixture.awaitMain { signUp() == null && fixture.component.sessionRepository.isLoggedIn() })
        assertTrue(fixture.awaitMain { !createAccount.isShown })
    }

    @Test
    fun theProfileOpenedWithoutAUserShowsTheirOwnVideosOnceTheySignIn() {
        val activity = fixture.launch()
        fixture.navigation.navigate(NavGraphDirections.actionGlobalProfile())
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment })
        val profile = with(fixture) { activity.screen() } as ProfileFragment

        // The user and the videos are created only after the profile has opened signed out.
        me = state.createUser("krikey_fan", "secret-pass")
        repeat(2) { state.createVideo(me) }
        runBlocking { fixture.component.sessionRepository.signIn("krikey_fan", "secret-pass") }
        // one videos page, the user's: the create-video placeholder, then the two videos
        fun videosPages() = profile.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>()
        // Exactly one videos page, the user's, with 3 items: the placeholder and two videos.
        assertTrue(fixture.awaitMain { videosPages().size == 1 && videosPages()[0].view != null && videosList(profile).adapter?.itemCount == 3 })
    }

    @Test
    fun theOptionsDialogReportsTheUser() {
        val (activity, _) = openOwnProfile()
        val bob = state.createUser("bob", "pw")
        // Opens the options dialog through dialogsManager, with bob's id and handle as its
        // arguments, rather than through a toolbar touch.
        fixture.component.dialogsManager.showDialog(
            DialogRequest.NavigationRequestBuilder<Any>()
                .apply { setArguments(UserOptionsDialog.Args(bob, "@bob")) }.build(UserOptionsDialog::class.java)
        )
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("UserOptionsDialog") != null }
        // The dialog's positive button reports the user.
        val dialog = activity.supportFragmentManager.findFragmentByTag("UserOptionsDialog") as UserOptionsDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(fixture.awaitMain { state.reports().any { it.objectId == bob && it.itemType == "user" } })
        // Exactly one report is filed by the single touch.
        assertEquals(1, state.reports().size)
    }
}

/**
 * Signs in as krikey_fan (made on the backend with the given games), and again once the main looper
 * has run: a session the app restores at its start (kept from an earlier test) is posted from a
 * background thread and can land after the first sign-in.
 */
internal fun AppFixture.signInSettled(games: List<String> = emptyList()): String {
    // Creates the user on the backend first; its id is what the function returns.
    val id = backend.state.createUser("krikey_fan", "secret-pass", games = games)
    // Each round blocks on signIn, then calls awaitMain with a condition that already holds, which
    // gives the main looper its turn.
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

/** Taps the profile tab (unless the profile shows), then the profile's games tab, and gives that tab. */
internal fun AppFixture.openGamesTab(activity: MainActivity): ProfileHeaderData {
    // The profile tab is touched only when another screen is showing; an open profile is used as
    // it is.
    if (activity.screen() !is ProfileFragment) touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.profile)!!)
    awaitMain { activity.screen() is ProfileFragment }
    val profile = activity.screen() as ProfileFragment
    // Tab 1 of the profile's tab layout is the games tab.
    touch(DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.tabLayout.getTabAt(1)!!.view)
    // Waits until a ProfileHeaderData child is resumed, meaning the games page is showing.
    // single() below then requires exactly one of them.
    awaitMain { profile.childFragmentManager.fragments.any { it is ProfileHeaderData && it.isResumed } }
    return profile.childFragmentManager.fragments.filterIsInstance<ProfileHeaderData>().single()
}

/** Opens the profile's games tab and touches its first game. */
internal fun AppFixture.tapFirstGame(activity: MainActivity) {
    val games = openGamesTab(activity).requireView().findViewById<RecyclerView>(R.id.games_list)!!
    // Position 0 has a view holder only once the list has laid out its first row.
    assertTrue(awaitMain { games.findViewHolderForAdapterPosition(0) != null })
    touch(games.findViewHolderForAdapterPosition(0)!!.itemView)
}
