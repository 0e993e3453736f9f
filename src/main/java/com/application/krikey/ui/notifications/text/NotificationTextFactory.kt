/*
 * Turns a NotificationEntity into a NotificationItem for display, choosing per notification type
 * how the title and message are styled. createItem copies plain fields and calls buildMessage and
 * buildTitle, which return Spannables where every character carries a TextAppearanceSpan in the
 * notificationLight or notificationMedium style. Where a type carries a keyword, buildHighlighted
 * marks it medium and the rest light. The object holds no state.
 */
package com.application.krikey.ui.notifications.text

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import com.application.krikey.R
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.NotificationEntity
import com.application.krikey.util.DefaultValues
import java.util.Locale

object NotificationTextFactory {

    private const val NEW_BADGE = "new_badge"
    private const val NEW_SUBSCRIPTION = "new_subscription"
    private const val NEW_LEADERBOARD = "new_leaderboard"
    private const val NEW_BIRD = "new_bird"

    /**
     * The user parameter becomes currentUser, while user comes from the entity itself. A missing
     * game or icon URL becomes an empty string rather than null, and the title and message are
     * rebuilt on every call.
     */
    fun createItem(entity: NotificationEntity, user: BasicUser, application: Application): NotificationItem {
        return NotificationItem(
            entity = entity,
            gameId = entity.game?.id ?: "",
            currentUser = user,
            isNew = !entity.wasViewed(),
            background = entity.type == NEW_LEADERBOARD || entity.type == NEW_BADGE,
            user = entity.user,
            message = buildMessage(entity, application),
            title = buildTitle(entity, application),
            typeIconUrl = entity.typeIconUrl ?: "",
            gameIconUrl = entity.game?.url ?: "",
            highlighted = isHighlighted(entity),
            follower = entity.type == "new_follower"
        )
    }

    /**
     * Subscription and badge messages highlight a keyword only when both the keyword and the
     * message exist; otherwise they show the default_notification resource all in light.
     * Leaderboard messages always go through buildHighlighted.
     */
    private fun buildMessage(notification: NotificationEntity, application: Application): Spannable {
        return when (notification.type) {
            NEW_SUBSCRIPTION -> {
                val type = notification.subscription?.type
                val message = notification.message
                if (type != null && message != null) {
                    buildHighlighted(type, message, application)
                } else {
                    SpannableString(application.resources.getString(R.string.default_notification)).apply {
                        setSpan(TextAppearanceSpan(application, R.style.notificationLight), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            NEW_LEADERBOARD -> {
                val name = notification.game?.name ?: ""
                // The game name is lowercased here. An empty name or message ends in the
                // DefaultValues fallback of buildHighlighted.
                buildHighlighted(name.lowercase(Locale.getDefault()), notification.message ?: "", application)
            }
            NEW_BADGE -> {
                val type = notification.game?.badge
                val message = notification.message
                if (type != null && message != null) {
                    buildHighlighted(type, message, application)
                } else {
                    SpannableString(application.getString(R.string.default_notification)).apply {
                        setSpan(TextAppearanceSpan(application, R.style.notificationLight), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            else -> {
                // Any other type shows its message unchanged in light, or an empty string when it
                // has none.
                SpannableString(notification.message ?: "").apply {
                    setSpan(TextAppearanceSpan(application, R.style.notificationLight), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Builds one text with one span covering it, except that new_bird may return early with a
     * highlighted title.
     */
    private fun buildTitle(notification: NotificationEntity, application: Application): Spannable {
        val (text, span) = when (notification.type) {
            NEW_BIRD -> {
                val type = notification.game?.name ?: ""
                val title = notification.title ?: ""
                // Both the game's name and the title must be non-empty; otherwise the title is
                // left empty even when one exists.
                if (type.isNotEmpty() && title.isNotEmpty()) {
                    return buildHighlighted(type, title, application)
                }
                "" to TextAppearanceSpan(application, R.style.notificationLight)
            }
            NEW_LEADERBOARD, NEW_SUBSCRIPTION, NEW_BADGE -> {
                (notification.title ?: "") to TextAppearanceSpan(application, R.style.notificationLight)
            }
            else -> {
                // Types without a branch of their own, such as new_follower, show the sender's
                // handle in medium instead of a title.
                getUserHandleText(notification) to TextAppearanceSpan(application, R.style.notificationMedium)
            }
        }
        return SpannableString(text).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    private fun isHighlighted(notification: NotificationEntity): Boolean {
        return notification.type == NEW_BIRD || notification.type == NEW_SUBSCRIPTION
    }

    private fun getUserHandleText(notification: NotificationEntity): String = notification.user.userHandle

    // Styles the first occurrence of the highlight within text, in any case, as medium, the rest as light.
    private fun buildHighlighted(highlight: String, text: String, application: Application): SpannableString {
        return if (highlight.isNotEmpty() && text.isNotEmpty()) {
            // The search ignores case. Example: highlight "Gold" in "You earned a gold badge"
            // gives startAt 13, so 0..13 is light, 13..17 medium and 17..23 light.
            val startAt = text.indexOf(highlight, startIndex = 0, ignoreCase = true)
            SpannableString(text).apply {
                if (startAt < 0) {
                    // The highlight does not occur in the text, so the whole text stays light.
                    setSpan(TextAppearanceSpan(application, R.style.notificationLight), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    setSpan(TextAppearanceSpan(application, R.style.notificationLight), 0, startAt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TextAppearanceSpan(application, R.style.notificationMedium), startAt, startAt + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TextAppearanceSpan(application, R.style.notificationLight), startAt + highlight.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            // An empty highlight or text drops the input and shows
            // DefaultValues.getDefaultString() in light.
            SpannableString(DefaultValues.getDefaultString()).apply {
                setSpan(TextAppearanceSpan(application, R.style.notificationLight), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
