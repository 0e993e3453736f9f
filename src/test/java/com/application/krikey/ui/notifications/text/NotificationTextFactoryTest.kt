/*
 * Checks that NotificationTextFactory.createItem bolds the right part of a notification's text:
 * the badge name in a badge message, and the game name in a new-bird title. The spans are read
 * back from the Spannable text of the returned item.
 */
package com.application.krikey.ui.notifications.text

import android.app.Application
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.NotificationEntity
import com.application.krikey.api.models.NotificationGame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationTextFactoryTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * The current user handed to createItem; neither test reads it back.
     */
    private val me = BasicUser("1", "alice", null, false)

    /** The text under the bold (notificationMedium, textStyle bold) span. */
    private fun Spannable.bold(): String = getSpans(0, length, TextAppearanceSpan::class.java)
        .filter { it.textStyle == android.graphics.Typeface.BOLD }
        .joinToString { substring(getSpanStart(it), getSpanEnd(it)) }

    /**
     * bold() joins several bold spans with ", " and gives the empty string when there are none, so
     * a result of exactly "Gold" means only the badge name is bold.
     */
    @Test
    fun aBadgeMessageHighlightsTheBadgeWhateverItsCase() {
        // The game's badge field is the lower-case "gold" while the message says "Gold", so the
        // match has to ignore case.
        val badge = NotificationEntity(
            type = "new_badge", message = "You earned the Gold badge",
            game = NotificationGame("yaatra", null, "Yaatra", "gold")
        )

        assertEquals("Gold", NotificationTextFactory.createItem(badge, me, app).message.bold())
    }

    @Test
    fun aNewBirdTitleHighlightsTheGameItCameIn() {
        // The game's display name appears inside the title, and that substring is the part
        // expected in bold.
        val bird = NotificationEntity(
            type = "new_bird", title = "A new bird in Guess That Bird",
            game = NotificationGame("birds", null, "Guess That Bird", null)
        )

        assertEquals("Guess That Bird", NotificationTextFactory.createItem(bird, me, app).title.bold())
    }
}
