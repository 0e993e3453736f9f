/*
 * An avatar file to post to the feed, and whether it was made in AR (null when Unity did not say).
 */
package com.application.krikey.manager

data class PostAvatarData(val path: String, val ar: Boolean?)
