/*
 * Checks that UnityMethodInvoker turns launching a game and signing in into one message each, sent
 * through UnityPlayer to the NativeEventManager game object, with the arguments carried as JSON
 * fields.
 */
package com.application.krikey.unity

import com.application.krikey.unity.data.KollabData
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnityMethodInvokerTest {

    private val invoker = UnityMethodInvoker()

    /**
     * Each test notes the count of recorded messages first and reads only those sent after it, so
     * messages recorded earlier do not count.
     */
    private fun sentAfter(before: Int) = UnityPlayer.sentMessages().drop(before)

    @Test
    fun launchingAKollabGameSendsNavigateTo() {
        val before = UnityPlayer.sentMessages().size

        invoker.launchGame("Runner", "avatar", KollabData("u-1", "v-1", "https://videos.example/v-1.mp4", "sam"))

        // single fails the test unless the call sent exactly one message.
        val sent = sentAfter(before).single()
        assertEquals("NativeEventManager", sent.gameObject)
        assertEquals("NavigateTo", sent.method)
        val json = JSONObject(sent.message)
        assertEquals("Runner", json.getString("command"))
        assertEquals("avatar", json.getString("avatarScreen"))
        // Passing KollabData sets isKollab to true; its third argument is not among the fields
        // checked.
        assertEquals(true, json.getBoolean("isKollab"))
        assertEquals("u-1", json.getString("kollabUserId"))
        assertEquals("v-1", json.getString("kollabVideoId"))
        assertEquals("sam", json.getString("kollabUsername"))
    }

    @Test
    fun signingInSendsSetLogin() {
        val before = UnityPlayer.sentMessages().size

        invoker.sendLogin(UnityLoginData("sam", "token-1"))

        val sent = sentAfter(before).single()
        assertEquals("NativeEventManager", sent.gameObject)
        assertEquals("SetLogin", sent.method)
        val json = JSONObject(sent.message)
        assertEquals("sam", json.getString("name"))
        assertEquals("token-1", json.getString("token"))
    }
}
