/*
 * An active challenge of a game with its badge: the challenge's name, the time left, the picture
 * of the badge once earned, who qualifies and how many took part. Passed as a navigation argument,
 * hence Serializable.
 */
package com.application.krikey.api.models

import java.io.Serializable

data class ChallengeBadge(
    val name: String? = null,
    val countDown: String? = null,
    val urlsEarned: Urls? = null,
    val qualifications: String? = null,
    val challengeCount: String? = null
) : Serializable
