/*
 * Tests user search end to end through AppFixture. openSearch launches MainActivity, touches the
 * discovery screen's search bar and returns the SearchFragment that opens. Typing into
 * search_input runs the search; the tests idle in 50 ms steps until result rows are laid out, then
 * read them through their data bindings. The first test follows a tapped result to its profile,
 * checks the app database's recent searches, and reads the recent list after going back. The
 * second stops the backend after the screen opens so the query fails.
 */
package com.application.krikey.ui.discovery.search

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.FragmentDiscoverBinding
import com.application.krikey.databinding.ViewRecentlySearchedUserBinding
import com.application.krikey.databinding.ViewSearchResultUserBinding
import com.application.krikey.ui.profile.ProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Returns null while no view holder is laid out at that position.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)?.itemView

    /** Discovery's search bar, touched: the search screen it opens. */
    private fun openSearch(): SearchFragment {
        val activity = fixture.launch()
        // The discovery screen must be showing at launch, or !! throws.
        val discover = with(fixture) { activity.screen() }!!
        fixture.touch(DataBindingUtil.getBinding<FragmentDiscoverBinding>(discover.requireView())!!.searchBar)
        settle()
        return with(fixture) { activity.screen() } as SearchFragment
    }

    @Test
    fun searchFindsUsersByNameAndKeepsTheOneTappedAmongRecentSearches() {
        fixture.signIn()
        val alice = fixture.backend.state.createUser("alice_w", "secret")
        fixture.backend.state.createUser("bob", "secret")
        val search = openSearch()
        val activity = search.requireActivity() as MainActivity
        val results = search.requireView().requireViewById<RecyclerView>(R.id.search_results_list)
        // Upper-case "ALI" is expected to match "alice_w" and not "bob", so exactly one result row
        // is checked for.
        search.requireView().requireViewById<EditText>(R.id.search_input).setText("ALI")
        assertTrue(fixture.awaitMain { settle(); results.row(0) != null })
        assertEquals(1, results.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<ViewSearchResultUserBinding>(results.row(0)!!)!!
        assertEquals("@alice_w", row.userNameText.text.toString())

        fixture.touch(row.root)
        settle()
        assertTrue(with(fixture) { activity.screen() } is ProfileFragment)
        // Another user's profile, reached from explore, keeps Explore checked.
        assertEquals(R.id.discover, activity.binding.bottomNavigationView.selectedItemId)
        val entry = fixture.navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.profile, entry.destination.id)
        assertEquals(alice, entry.arguments!!.getString("user_id"))
        // The recent search is saved asynchronously; runBlocking calls the DAO from the poll,
        // which waits until the table holds only alice's id.
        assertTrue(fixture.awaitMain {
            runBlocking { fixture.component.database.recentSearchDao().getRecentUserSearches() }.map { it.id } == listOf(alice)
        })

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val back = with(fixture) { activity.screen() } as SearchFragment
        assertEquals(R.id.discover, activity.binding.bottomNavigationView.selectedItemId)
        // Clearing the query shows the recent-searches list, which is checked through its own
        // binding type.
        back.requireView().requireViewById<EditText>(R.id.search_input).setText("")
        val recent = back.requireView().requireViewById<RecyclerView>(R.id.recent_searches_list)
        assertTrue(fixture.awaitMain { settle(); recent.row(0) != null })
        assertEquals(
            "@alice_w",
            DataBindingUtil.getBinding<ViewRecentlySearchedUserBinding>(recent.row(0)!!)!!.userNameText.text.toString()
        )
    }

    @Test
    fun withTheBackendDownSearchSaysItFailedRatherThanThatNobodyMatched() {
        fixture.signIn()
        val search = openSearch()
        // The backend stops after the search screen is already open, so only the query request
        // fails.
        fixture.backend.stop()
        search.requireView().requireViewById<EditText>(R.id.search_input).setText("mar")
        // Waits for loading to end, then settles once more so the description text reflects the
        // result.
        assertTrue(fixture.awaitMain { settle(); search.viewModel.loading.value == false })
        settle()
        // A failed search shows the universal error string in results_description.
        assertEquals(
            search.getString(R.string.error_universal),
            search.requireView().requireViewById<TextView>(R.id.results_description).text.toString()
        )
    }
}
