/*
 * Drives GameFragment with messages delivered as if from Unity. fromUnity wraps a SwiftMessageType
 * number and a Payload object into JSON for UnityPlayer.deliverToApp, and the tests assert right
 * after it returns. Every fixture seeds game-1 with the command run_command, and openGame launches
 * MainActivity and navigates there. Tests that check where the game screen goes call recordMoves
 * first, so navigations only update the back stack. movedTo then checks the destination and
 * returns its arguments. PlayStoreForTests is reset after each test, then the fixture is stopped.
 */
package com.application.krikey.ui.game

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.android.billingclient.api.PlayStoreForTests
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.dialogs.share.ShareDialogFragment
import com.application.krikey.repository.unity.data.UnityGameState
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.ui.edit.EditVideoFragment
import com.application.krikey.ui.game.loading.PuzzleLoadingFragment
import com.unity3d.player.UnityPlayer
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {

    private val fixture = AppFixture().apply { backend.state.createGame("game-1", "Run", unityCommand = "run_command") }
    /**
     * A getter, so each use reads the controller the fixture holds at that moment.
     */
    private val navController get() = fixture.navigation.navController

    @After
    fun stop() {
        PlayStoreForTests.reset()
        fixture.stop()
    }

    private fun fromUnity(type: Int, payload: String) {
        // The payload is inserted raw into the JSON, so callers must pass a valid JSON value.
        UnityPlayer.deliverToApp("""{"SwiftMessageType":$type,"Payload":$payload}""")
        // The condition is true at once, so this returns after awaitMain's first check; the
        // assertions that follow expect the message to have been handled by then.
        fixture.awaitMain { true }
    }

    /** The app started and moved to game-1's screen as the discovery screen moves there. */
    private fun openGame(): Pair<MainActivity, GameFragment> {
        val activity = fixture.launch()
        fixture.navigation.navigateTo(NavGraphDirections.toGame("game-1"))
        fixture.awaitMain { with(fixture) { activity.screen() } is GameFragment }
        return activity to with(fixture) { activity.screen() } as GameFragment
    }

    /**
     * Recursive and true when the view or any descendant is a TextView with exactly this text; it
     * does not check visibility.
     */
    private fun shows(view: View, text: String): Boolean =
        view is TextView && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /**
     * From here on a move records the screen it goes to (with its arguments) without making that
     * screen: the screens the game screen leaves for are other areas' work.
     */
    private fun recordMoves() {
        // Replaces the navigator registered as "fragment". navigate returns the destination
        // unchanged, so NavController records a back stack entry with its arguments but no
        // fragment is created. createDestination is never expected to be called, because the graph
        // already exists.
        navController.navigatorProvider.addNavigator("fragment", object : Navigator<FragmentNavigator.Destination>() {
            override fun createDestination(): FragmentNavigator.Destination = throw UnsupportedOperationException()
            override fun navigate(
                destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?
            ) = destination
            override fun popBackStack() = true
        })
    }

    /**
     * Fails the test unless the current destination is id, then returns that entry's arguments; !!
     * throws when the entry has none.
     */
    private fun movedTo(id: Int): Bundle {
        assertEquals(id, navController.currentDestination!!.id)
        return navController.currentBackStackEntry!!.arguments!!
    }

    @Test
    fun theGamesTabShowsUnitysGameSelectorOnceUnityIsReady() {
        val activity = fixture.launch()
        val player = activity.getUnityPlayer()

        // The selector counts as shown only if the player is visible, shows the selector text, and
        // no loading fragment sits in the puzzle frame.
        fun selectorShown(screen: GameFragment) = player.isShown && shows(player, "Unity: game selector") &&
            screen.childFragmentManager.findFragmentById(R.id.puzzle_loading_framelayout) == null
        // Unity starts with the first visit; on the next one it is ready before the screen.
        for (visit in 1..2) {
            fixture.touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.games)!!)
            val screen = with(fixture) { activity.screen() } as GameFragment
            assertTrue(fixture.awaitMain { selectorShown(screen) })
            // Idling a full second checks that the selector is still shown after delayed work, not
            // only when it first appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            assertEquals(R.id.game, navController.currentDestination!!.id)
            // The player is moved into this screen's unityFrameLayout on each visit.
            assertSame(screen.requireView().findViewById(R.id.unityFrameLayout), player.parent)
            assertTrue(selectorShown(screen))
            // Returns to discover so the next pass enters the games tab anew.
            fixture.touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.discover)!!)
        }
    }

    @Test
    fun theToolbarSettingsOfASignedOutUserOpenTheSignUpDialog() {
        val (activity, _) = openGame()
        // The toolbar's right button starts hidden; this type 9 message comes before the touch
        // that opens the sign-up dialog.
        assertFalse(activity.toolbar.rightButton.isShown)
        fromUnity(9, """{"Message":"0","Value":"true"}""")

        fixture.touch(activity.toolbar.rightButton)
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("SignupFragment") != null }

        val signup = activity.supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment
        assertTrue(signup.dialog!!.isShowing)
        // The sign-up dialog opens over the game without leaving it.
        assertEquals(R.id.game, navController.currentDestination!!.id)
    }

    @Test
    fun theKeyShopActionOfASignedInUserOpensTheShopFromTheGame() {
        fixture.signIn()
        openGame()
        recordMoves()

        // With a signed-in user, type 9 with Message "2" is expected to open the shop, flagged as
        // coming from a game.
        fromUnity(9, """{"Message":"2","Value":""}""")

        assertTrue(movedTo(R.id.shop).getBoolean("from_game"))
    }

    @Test
    fun theProfileActionOpensThatUsersProfileFromTheGame() {
        openGame()
        recordMoves()

        // Value becomes the user_id argument and GameId becomes game_id.
        fromUnity(9, """{"Message":"3","Value":"user-7","GameId":"game-1"}""")

        val args = movedTo(R.id.profile)
        assertEquals("user-7", args.getString("user_id"))
        assertEquals("game-1", args.getString("game_id"))
        assertTrue(args.getBoolean("from_game"))
    }

    @Test
    fun theHelpActionOpensTheSettingsWithHelpExpanded() {
        openGame()
        recordMoves()

        fromUnity(9, """{"Message":"6","Value":""}""")

        assertTrue(movedTo(R.id.userSettings).getBoolean("expand_help"))
    }

    @Test
    fun anImpulsePurchaseLeftUnpaidTellsUnityItWasNotBought() {
        // The pack is on offer but never paid for, so Unity should be told "false".
        PlayStoreForTests.offer("pouch-1", "100 coins", "$0.99")
        openGame()
        val sentBefore = UnityPlayer.sentMessages().size

        fromUnity(9, """{"Message":"4","packId":"pouch-1","impulsePurchaseId":"impulse-1","gameId":"game-1"}""")
        fixture.awaitMain { UnityPlayer.sentMessages().drop(sentBefore).any { it.method == "UpdateImpulsePurchase" } }

        // single() also fails if UpdateImpulsePurchase was sent more than once.
        val told = UnityPlayer.sentMessages().drop(sentBefore).single { it.method == "UpdateImpulsePurchase" }
        assertEquals("false", told.message)
    }

    @Test
    fun aFinishedRecordingOpensTheEditScreenPlayingIt() {
        val (activity, _) = openGame()
        // No file is written; the test checks only that this path reaches the edit screen's
        // VideoView.
        val take = File(fixture.app.externalCacheDir, "take-2.mp4").absolutePath

        fromUnity(1, """{"Message":"5","gameId":"game-1","path":"$take"}""")
        fixture.awaitMain { with(fixture) { activity.screen() } is EditVideoFragment }

        assertEquals("game-1", navController.currentBackStackEntry!!.arguments!!.getString("game_id"))
        val edit = with(fixture) { activity.screen() } as EditVideoFragment
        assertEquals(take, shadowOf(edit.videoView).videoPath)
    }

    @Test
    fun aLoadingGameShowsItsNameMessageAndProgressUntilUnitySaysItIsComplete() {
        val (_, screen) = openGame()
        fun loader() = screen.childFragmentManager.findFragmentById(R.id.puzzle_loading_framelayout)

        fromUnity(14, """{"Message":"0","GameName":"Run","DisplayMessage":"Laying the track"}""")
        // The loading text joins name, message and percentage on separate lines: "Run\nLaying the
        // track\n40%".
        fromUnity(14, """{"Message":"1","Progress":40}""")
        assertTrue(loader() is PuzzleLoadingFragment)
        assertTrue(screen.binding.loadingText.isShown)
        assertEquals("Run\nLaying the track\n40%", screen.binding.loadingText.text.toString())

        // Message "2" removes the loading fragment and hides the text.
        fromUnity(14, """{"Message":"2"}""")
        assertEquals(null, loader())
        assertFalse(screen.binding.loadingText.isShown)
    }

    @Test
    fun aGameLeftInUnityExitsToTheScreenItWasOpenedFor() {
        val activity = fixture.launch()
        // Navigates directly to add game_exit_to, which openGame does not set; "feed" is expected
        // to lead to the video feed.
        navController.navigate(R.id.game, Bundle().apply {
            putString("game_id", "game-1")
            putString("game_exit_to", "feed")
        })
        fixture.awaitMain { with(fixture) { activity.screen() } is GameFragment }
        recordMoves()

        // Message "0" and then "1" for game-1 make the screen exit, and the recorded move lands on
        // videoFeed.
        fromUnity(4, """{"Message":"0","Value":"game-1"}""")
        fromUnity(4, """{"Message":"1","Value":"game-1"}""")

        assertEquals(R.id.videoFeed, navController.currentDestination!!.id)
    }

    @Test
    fun aMissingGameErrorFromUnityIsShownAndTheGameReset() {
        val (activity, screen) = openGame()
        // This first message makes game-1 the current game before the error arrives.
        fromUnity(4, """{"Message":"0","Value":"game-1"}""")

        fromUnity(0, """{"ErrorType":"MissingObject"}""")

        val message = screen.getString(R.string.missing_game_error)
        assertTrue(fixture.awaitMain { shows(activity.window.decorView, message) })
        // Reset means the same status as a new UnityGameState for game-1.
        assertEquals(UnityGameState(gameId = "game-1").status, fixture.component.gameStateRepository.currentGameState.status)
    }

    @Test
    fun anAvatarUnitySharesOpensTheShareDialog() {
        val (activity, _) = openGame()

        // Type 12 with only a path opens the share dialog; the posting test adds postToFeed.
        fromUnity(12, """{"path":"/avatar/share.mp4"}""")
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") != null }

        val share = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment
        assertTrue(share.dialog!!.isShowing)
    }

    @Test
    fun anAvatarUnityPostsIsUploadedUnderTheUploadStripAndTheUploadMovesToTheProfile() {
        fixture.signIn()
        val (activity, _) = openGame()
        recordMoves()
        val file = File(fixture.app.cacheDir, "avatar.mp4").apply { writeBytes(byteArrayOf(4, 2)) }
        val strip = activity.binding.videoUploadProgress
        val stripSaid = mutableListOf<Boolean>()
        // Records uploadInProgress values only while showUploadProgress is true; !! fails if that
        // flag was never set.
        activity.viewModel.uploadInProgress.observe(activity) { if (activity.viewModel.showUploadProgress.value!!) stripSaid += it }

        fromUnity(12, """{"path":"${file.absolutePath}","postToFeed":true}""")
        fixture.awaitMain { navController.currentDestination!!.id == R.id.profile && stripSaid.lastOrNull() == false }

        assertEquals(R.id.profile, navController.currentDestination!!.id)
        // distinct collapses repeated values, so the strip must have gone from in progress to
        // done, in that order.
        assertEquals(listOf(true, false), stripSaid.distinct())
        assertTrue(strip.isShown && shows(strip, activity.getString(R.string.video_uploaded)))
        var uploaded: ByteArray? = null
        // The pending-upload row and the server's stored file are read on a separate thread, which
        // is joined before the bytes are compared.
        thread {
            val row = fixture.component.database.pendingVideoUploadDao().getPendingVideoUploads()!!.single()!!
            uploaded = fixture.backend.state.videoFile(row.videoUpload!!.videoId!!)
        }.join()
        assertArrayEquals(byteArrayOf(4, 2), uploaded)
    }

    @Test
    fun anAvatarChangedInUnityIsUploadedForTheSignedInUser() {
        fixture.signIn()
        val userId = fixture.component.sessionRepository.userId.value!!
        val folder = fixture.app.getExternalFilesDir("Avatar")!!
        // The four avatar files are written to the external "Avatar" folder before the game opens;
        // type 9 with Message "7" and hasAvatarChanged true then uploads them.
        File(folder, "ProfileImage.png").writeBytes(byteArrayOf(1, 2))
        File(folder, "AvatarData.json").writeText("""{"hair":"red"}""")
        File(folder, "AvatarStickersData.json").writeText("""{"sticker_packs":[{"identifier":"3"}]}""")
        File(folder, "AvatarStickers.zip").writeBytes(byteArrayOf(5))
        openGame()

        fromUnity(9, """{"Message":"7","hasAvatarChanged":true}""")
        val state = fixture.backend.state
        // stickerZip is wrapped in runCatching because a throw is treated as "not uploaded yet".
        fixture.awaitMain { state.avatarData(userId) != null && runCatching { state.stickerZip(userId) }.isSuccess }

        assertArrayEquals(byteArrayOf(1, 2), state.profileImage(userId))
        assertEquals("red", state.avatarData(userId)!!.asJsonObject["hair"].asString)
        assertArrayEquals(byteArrayOf(5), state.stickerZip(userId))
    }
}
