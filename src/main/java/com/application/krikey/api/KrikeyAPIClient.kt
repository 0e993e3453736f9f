/*
 * The app's way to its backend: one OkHttp client and one Retrofit over the URL in the "base_url"
 * setting (read when the client is made, so a changed URL takes effect at the next start; without
 * one, the backend stand-in on this machine). Every request carries the token of the current
 * session from the persistent session table. A backend that can't be reached at all fails the call
 * with NetworkException; an answer with an error status fails it with retrofit2.HttpException.
 */
package com.application.krikey.api

import android.content.Context
import android.provider.Settings
import com.application.krikey.network.NetworkException
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.KrikeyPersistentDatabase
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class KrikeyAPIClient(private val context: Context) {

    private val baseUrl: String = GlobalPreferences(context).getString("base_url") ?: DEFAULT_BASE_URL

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = KrikeyPersistentDatabase.getInstance(context).sessionDao.getConfig()?.token
            val request = if (token == null) chain.request() else
                chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            try {
                chain.proceed(request)
            } catch (e: ConnectException) {
                throw NetworkException(e)
            } catch (e: UnknownHostException) {
                throw NetworkException(e)
            } catch (e: NoRouteToHostException) {
                throw NetworkException(e)
            }
        }
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)

    val videoService: VideoService = retrofit.create(VideoService::class.java)

    private val users: UserService = retrofit.create(UserService::class.java)

    private val accounts: AccountService = retrofit.create(AccountService::class.java)

    fun userService(): UserService = users

    fun getAccountService(): AccountService = accounts

    /** This device's Android id, or "" where the device has none. */
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        /** The backend stand-in's default address (stubs/com/application/krikey/server). */
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8787/"
    }
}
