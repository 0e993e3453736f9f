/*
 * Compile-time string constants for ad destination types, so they are inlined at use sites and
 * usable in when branches. The key name and value can differ: DownloadStickers holds
 * "avatar_stickers".
 */
package com.application.krikey.api.models

object AdDestinationType {
    const val AvatarCreator = "avatar_creator"
    const val AvatarGame = "avatar_game"
    const val DownloadStickers = "avatar_stickers"
    const val Explore = "explore"
    const val Feedback = "feedback"
    const val GameSelector = "game_selector"
    const val MainApp = "main_app"
    const val Web = "web"
    const val Game = "game"
    const val NativeCamera = "native_camera"
    const val ShareVideo = "share_video"
    const val OfflineMode = "offline_mode"
}
