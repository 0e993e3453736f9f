/*
 * Tests DiscoveryViewModel against BackendFixture's server without launching the app's screens.
 * The repository, navigation controller and dialogs manager are built by hand, and the view
 * model's member injectors give each banner and carousel row it creates those same instances.
 * loaded() starts loadDiscovery and polls the main thread until the view model and every carousel
 * have stopped loading. Banner taps are tested by inflating the real banner row layout, binding it
 * to the first banner item, clicking its button, and then checking the fragment manager or the
 * navigation back stack.
 */
package com.application.krikey.ui.discovery

import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.KrikeyNavControllerImplTest
import com.application.krikey.R
import com.application.krikey.databinding.BannerItemBinding
import com.application.krikey.manager.AppDialogsManagerImpl
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.DiscoveryRepositoryImpl
import com.application.krikey.repository.videoUploads
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.util.KrikeyActivityCallbackListener
import dagger.MembersInjector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoveryViewModelTest {

    private val backend = BackendFixture()
    private val state = backend.server.state
    private val app = backend.app
    /**
     * The anonymous ICacheAssetsManager overrides nothing, so every call uses the interface's own
     * defaults.
     */
    private val discovery = DiscoveryRepositoryImpl(
        app, backend.database, backend.apiClient, backend.connectivity, object : ICacheAssetsManager {}
    )
    /**
     * Registering for lifecycle callbacks lets the controller follow activities that tests build
     * later, such as GraphActivity.
     */
    private val navigation = KrikeyNavControllerImpl().also { app.registerActivityLifecycleCallbacks(it) }
    private val dialogs = AppDialogsManagerImpl(
        app, navigation,
        backend.videoUploads(), GlobalPreferences(app)
    ).also {
        // The dialogs manager is tied to activity lifecycles through this listener and starts
        // observing before any test runs, so a later tap can put SignupFragment on whichever
        // FragmentActivity was built.
        app.registerActivityLifecycleCallbacks(KrikeyActivityCallbackListener(backend.connectivity, it))
        it.observe()
    }

    /** The screen's view model with its rows' collaborators, as the app's injectors set them. */
    private val viewModel = DiscoveryViewModel(app).apply {
        discoverRepository = discovery
        appDialogManager = dialogs
        fragmentBundleManager = dialogs
        // Every banner row gets the same repository, navigation, session and dialogs instances as
        // the view model, so a row's tap navigates through the controller the test inspects.
        bannerInjector = MembersInjector {
            it.discoverRepository = discovery
            it.krikeyNavController = navigation
            it.sessionRepository = backend.session
            it.appDialogManager = dialogs
            it.fragmentBundleManager = dialogs
        }
        carouselInjector = MembersInjector { carousel ->
            carousel.discoverRepository = discovery
            carousel.sessionRepository = backend.session
            // An empty injector, so a carousel's own child items get no members injected.
            carousel.membersInjector = MembersInjector {}
        }
    }

    @After
    fun stop() = backend.stop()

    /**
     * all{} is true on an empty list, so with no carousels only the view model's own isLoading
     * flag decides when loading is done.
     */
    private fun loaded(): DiscoveryViewModel {
        viewModel.loadDiscovery()
        backend.awaitMain {
            viewModel.isLoading.value == false && viewModel.carouselListItems.all { it.isLoading.value == false }
        }
        return viewModel
    }

    /** The first banner's row as the list shows it, tapped on its button. */
    private fun tapFirstBanner() {
        // The row is inflated with no parent. executePendingBindings applies the view model at
        // once, so the button's click handler is bound before performClick, and idle() runs the
        // work the click posts.
        val row = BannerItemBinding(null, LayoutInflater.from(app).inflate(R.layout.item_discover_banner, null))
        row.setViewModel(viewModel.bannerListItems[0])
        row.executePendingBindings()
        row.btnViewMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenListsTheBackendsBannersAndCarouselsWithTheirItems() {
        val userId = state.createUser("alice", "secret")
        val videos = listOf(state.createVideo(userId), state.createVideo(userId))
        // The only game; it becomes the single item of the "Games" carousel, whose video list is
        // empty.
        state.createGame("g1", "Yaatra", "openYaatra", "http://127.0.0.1/g1.png")
        state.createBanner("spring", "videos/feeds/tags", "Watch", "http://127.0.0.1/spring.png")
        state.createCarousel("games-row", emptyList(), "Games", "games")
        state.createCarousel("spring", videos, "Spring")
        // Created without a title; the expected titles below show that it is left out of the list.
        state.createCarousel("unlisted", videos)
        runBlocking { backend.session.signIn("alice", "secret") }

        loaded()

        // Compared with a Banner built from the same four values the server was given.
        assertEquals(listOf(Banner("spring", "videos/feeds/tags", "Watch", "http://127.0.0.1/spring.png")),
            viewModel.bannerListItems.map { it.bannerItem })
        assertEquals(listOf("Games", "Spring"), viewModel.carouselListItems.map { it.carouselCategory.title })
        // Games carousel: one item, from the one seeded game; Spring: two items, one per seeded
        // video.
        assertEquals(1, viewModel.carouselListItems[0].listItems.size)
        assertEquals(2, viewModel.carouselListItems[1].listItems.size)
        assertEquals(false, viewModel.showNetworkTimeoutError.value)
    }

    @Test
    fun aBannerTapAsksAVisitorToSignUpAndOpensItsFeedForAUser() {
        // The user exists but is not signed in yet, so the first tap is made as a visitor.
        state.createUser("alice", "secret")
        state.createBanner("spring", "videos/feeds/tags", "Watch")
        loaded()

        // A plain FragmentActivity gives the dialogs manager an activity on which to show the
        // sign-up dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        tapFirstBanner()
        val signup = activity.supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment
        assertTrue(signup.dialog!!.isShowing)

        // A GraphActivity is set up, and the user signs in, before the second tap, which then
        // navigates instead of asking for sign-up.
        Robolectric.buildActivity(KrikeyNavControllerImplTest.GraphActivity::class.java).setup()
        runBlocking { backend.session.signIn("alice", "secret") }
        tapFirstBanner()
        val entry = navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.videoFeed, entry.destination.id)
        assertEquals(FeedType.TAG.ordinal, entry.arguments!!.getInt("feed_type"))
        // The tag_id argument carries the banner's id, "spring".
        assertEquals("spring", entry.arguments!!.getString("tag_id"))
    }
}
