/*
 * Maps a game's id string to its display name, falling back to "No Game name" for any id not
 * listed.
 */
package com.application.krikey.unity

object UnityGames {
    fun getName(value: String): String {
        return when (value) {
            "7deec36f-b826-40e7-a258-45e3171987d8" -> "RUNJIRUN"
            "9f62b085-2cb5-43b8-a849-e6d880e86447" -> "KRIKEES"
            "5f3566f7-d7d2-4714-9402-a5afccb4790e" -> "YAATRA"
            else -> "No Game name"
        }
    }
}
