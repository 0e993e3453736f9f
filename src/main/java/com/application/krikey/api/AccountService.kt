/*
 * The backend's Retrofit service for accounts: signing in (which yields the session token) and
 * changing the password.
 */
package com.application.krikey.api

import com.application.krikey.api.models.ChangePasswordRequestBody
import com.application.krikey.api.models.SignInRequest
import com.application.krikey.api.models.SignInResponse
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {

    @POST("accounts/sign-in")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse

    @POST("accounts/password")
    fun changePassword(@Body body: ChangePasswordRequestBody): Completable
}
