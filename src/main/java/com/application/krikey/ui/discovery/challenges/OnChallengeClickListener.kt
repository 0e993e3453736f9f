/*
 * Callback for a click on a challenge, passing the Challenge itself.
 */
package com.application.krikey.ui.discovery.challenges

import com.application.krikey.api.models.ChallengeBadge as Challenge

interface OnChallengeClickListener {
    fun onChallengeClicked(challenge: Challenge)
}
