package com.application.krikey.ui.discovery.search

import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.databinding.FragmentDiscoverBinding
import com.application.krikey.databinding.ViewRecentlySearchedUserBinding
import com.application.krikey.databinding.ViewSearchResultUserBinding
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

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun searchFindsUsersByNameAndKeepsTheOneTappedAmongRecentSearches() {
        fixture.signIn()
        val alice = fixture.backend.state.createUser("alice_w", "secret")
        fixture.backend.state.createUser("bob", "secret")
        val activity = fixture.launch()
        // The profile screen is another area's: a plain fragment stands for it here.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".ProfileFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val discover = with(fixture) { activity.screen() }!!
        DataBindingUtil.getBinding<FragmentDiscoverBinding>(discover.requireView())!!.searchBar.performClick()
        settle()
        val search = with(fixture) { activity.screen() } as SearchFragment
        val results = search.requireView().requireViewById<RecyclerView>(R.id.search_results_list)
        search.requireView().requireViewById<EditText>(R.id.search_input).setText("ALI")
        assertTrue(fixture.awaitMain { settle(); results.row(0) != null })
        assertEquals(1, results.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<ViewSearchResultUserBinding>(results.row(0)!!)!!
        assertEquals("@alice_w", row.userNameText.text.toString())

        row.root.performClick()
        settle()
        val entry = fixture.navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.profile, entry.destination.id)
        assertEquals(alice, entry.arguments!!.getString("user_id"))
        assertTrue(fixture.awaitMain {
            runBlocking { fixture.component.database.recentSearchDao().getRecentUserSearches() }.map { it.id } == listOf(alice)
        })

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val back = with(fixture) { activity.screen() } as SearchFragment
        back.requireView().requireViewById<EditText>(R.id.search_input).setText("")
        val recent = back.requireView().requireViewById<RecyclerView>(R.id.recent_searches_list)
        assertTrue(fixture.awaitMain { settle(); recent.row(0) != null })
        assertEquals(
            "@alice_w",
            DataBindingUtil.getBinding<ViewRecentlySearchedUserBinding>(recent.row(0)!!)!!.userNameText.text.toString()
        )
    }
}
