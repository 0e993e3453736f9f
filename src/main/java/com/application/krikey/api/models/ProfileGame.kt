/*
 * One game on a user's profile, stored inside the profile as JSON (TypeConverterUtil).
 */
package com.application.krikey.api.models

data class ProfileGame(
    val gameId: String
)
