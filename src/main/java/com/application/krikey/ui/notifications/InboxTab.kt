/*
 * Names the three inbox tabs: games, all and social.
 */
package com.application.krikey.ui.notifications

enum class InboxTab {
    GAMES,
    ALL,
    SOCIAL
}
