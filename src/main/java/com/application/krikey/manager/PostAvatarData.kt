/*
 * An avatar file to post to the feed (filePath), and isArAvatar: the "ar" flag Unity sent with it
 * (null when Unity did not say), which the game screen hands on as the upload's AR-avatar flag.
 */
package com.application.krikey.manager

data class PostAvatarData(val filePath: String, val isArAvatar: Boolean?)
