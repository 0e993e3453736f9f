/*
 * Checks the likes line that LikesTextFormatter builds, with the signed-in account's id set to
 * "me" so that a like with that id reads as "you".
 */
package com.application.krikey.ui.videofeed

import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.Like
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.config.AccountController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LikesTextFormatterTest {

    private val account = AccountController().apply { userId = "me" }
    private val formatter = LikesTextFormatter(account, RuntimeEnvironment.getApplication())

    /**
     * Likes keep the order given, and each liker's name is "user_" plus the id.
     */
    private fun likedBy(vararg ids: String) =
        VideoEntity(likes = ids.map { Like(it, BasicUser(it, "user_$it", null, false)) })

    @Test
    fun theLineNamesYouFirstThenTheEarliestOtherLikerAndCountsTheRestOnce() {
        assertEquals("", formatter.likesText(null))
        assertEquals("Liked by you", formatter.likesText(likedBy("me")))
        assertEquals("Liked by you and user_a", formatter.likesText(likedBy("a", "me")))
        assertEquals("Liked by you, user_a and 1 other", formatter.likesText(likedBy("me", "a", "b")))
        // You come first wherever your like sits, then the first other liker, a; b, c and d make 3
        // others.
        assertEquals("Liked by you, user_a and 3 others", formatter.likesText(likedBy("a", "me", "b", "c", "d")))
        // Two likes from a count as one liker.
        assertEquals("Liked by user_a", formatter.likesText(likedBy("a", "a")))
        assertEquals("Liked by user_a and 1 other", formatter.likesText(likedBy("a", "b")))
        // Without you, the first liker in list order is named: b, then a and c as 2 others.
        assertEquals("Liked by user_b and 2 others", formatter.likesText(likedBy("b", "a", "c")))
    }
}
