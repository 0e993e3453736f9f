/*
 * The signed-in user Unity is told about through SetLogin: the user name and the session token,
 * null when nobody is signed in.
 */
package com.application.krikey.unity

data class UnityLoginData(
    val name: String,
    val token: String?
)
