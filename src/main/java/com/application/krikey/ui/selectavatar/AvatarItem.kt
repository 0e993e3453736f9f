/*
 * One avatar offered on the avatar selection screen (a row of view_avatar_option).
 */
package com.application.krikey.ui.selectavatar

class AvatarItem
