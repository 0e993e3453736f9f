/*
 * The screens of the navigation bar the tutorial walks through.
 */
package com.application.krikey.repository

enum class FeedType2 {
    FEED,
    PROFILE
}
