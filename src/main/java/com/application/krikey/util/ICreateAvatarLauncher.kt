/*
 * What opens the avatar creator from a screen: the profile's own avatar (ProfileViewModel) opens
 * it. The profile videos page holds one too but opens the avatar recorder through navigation
 * itself.
 */
package com.application.krikey.util

interface ICreateAvatarLauncher {

    /** Opens the avatar creator: the game screen on its create-avatar scene. */
    fun openAvatarCreator()
}
