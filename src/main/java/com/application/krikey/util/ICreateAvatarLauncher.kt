/*
 * What opens the avatar creator from a screen. The profile videos page holds one; no member of it
 * is called yet (ProfileVideosViewModel opens the avatar recorder through navigation itself).
 */
package com.application.krikey.util

interface ICreateAvatarLauncher
