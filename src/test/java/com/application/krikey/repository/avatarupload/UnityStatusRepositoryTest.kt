/*
 * Sends status messages of SwiftMessageType 7 into UnityStatusRepository and checks the order of
 * the method calls it makes back to Unity. With a user signed in, codes 0 and then 2 are followed
 * by SendAppData, SetAudioFocus and SetInternetConnection, in that order. A SetLogin call carries
 * the user's name and the session token.
 */
package com.application.krikey.repository.avatarupload

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.IStickerPackSettings
import com.application.krikey.unity.UnityMessageRepository
import com.application.krikey.unity.UnityMethodInvoker
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnityStatusRepositoryTest {

    private val backend = BackendFixture()
    /**
     * Every collaborator except the sticker settings comes from the fixture; the stub reports
     * stickers as enabled and unmuted.
     */
    private val repository = UnityStatusRepository(
        backend.app,
        UnityMessageRepository(),
        backend.apiClient,
        UnityMethodInvoker(),
        object : IStickerPackSettings {
            override fun setEnabled(enabled: Boolean) {}
            override fun isEnabled() = true
            override fun getEnabledLiveData(): LiveData<Boolean> = MutableLiveData(true)
            override fun isMuted(): LiveData<Boolean> = MutableLiveData(false)
        },
        backend.connectivity,
        backend.session,
        GlobalPreferences(backend.app)
    )

    @After
    fun stop() = backend.stop()

    /**
     * Wraps a status code in a type 7 message and idles the main looper so the repository's
     * handler runs before the caller asserts.
     */
    private fun unityStatus(code: String) {
        UnityPlayer.deliverToApp("""{"SwiftMessageType":7,"Payload":{"Message":"$code"}}""")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReadyUnityGetsTheSignedInUserOnceItResumes() {
        backend.server.state.createUser("sam", "secret")
        runBlocking { backend.session.signIn("sam", "secret") }
        val before = UnityPlayer.sentMessages().size
        unityStatus("0")
        unityStatus("2")
        // SetLogin calls are filtered out because they can appear between the others; take(3)
        // checks that the first three other calls arrive in this order.
        assertEquals(listOf("SendAppData", "SetAudioFocus", "SetInternetConnection"),
            UnityPlayer.sentMessages().drop(before).map { it.method }.filter { it != "SetLogin" }.take(3))

        repository.setOfflineMode(true)

        // More than one SetLogin may have been sent, so the last one, which comes after
        // setOfflineMode, is the one checked against the session.
        val login = UnityPlayer.sentMessages().drop(before).last { it.method == "SetLogin" }
        assertEquals("sam", JSONObject(login.message).getString("name"))
        assertEquals(backend.session.getAuthToken(), JSONObject(login.message).getString("token"))
    }
}
