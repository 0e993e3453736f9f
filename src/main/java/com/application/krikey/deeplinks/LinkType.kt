/*
 * What a shared link invites its receiver to: the game screen's avatar share sends an invite.
 */
package com.application.krikey.deeplinks

enum class LinkType {
    INVITE
}
