/*
 * Checks that the puzzle navigation directions open the streak screen and then the share screen in
 * a launched app. After each navigateTo, the test waits on the main looper until the activity's
 * current screen is the expected fragment, because the screen change does not finish inside the
 * call.
 */
package com.application.krikey.ui.puzzle

import com.application.krikey.AppFixture
import com.application.krikey.ui.puzzle.game.PuzzleGameNavigation
import com.application.krikey.ui.puzzle.share.SharePuzzleFragment
import com.application.krikey.ui.puzzle.streak.PuzzleStreakFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PuzzleGameNavigationTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun thePuzzleNavigationOpensTheStreakThenTheShareScreen() {
        val activity = fixture.launch()

        fixture.navigation.navigateTo(PuzzleGameNavigation.toPuzzleStreak())
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is PuzzleStreakFragment })

        fixture.navigation.navigateTo(PuzzleGameNavigation.toSharePuzzle())
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is SharePuzzleFragment })
    }
}
