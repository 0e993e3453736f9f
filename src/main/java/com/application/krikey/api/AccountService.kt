/*
 * The backend's Retrofit service for accounts: creating one, signing in (which yields the session
 * token), changing or recovering the password, deactivating the account, and the signed-in
 * user's agreements (terms, privacy policy).
 */
package com.application.krikey.api

import com.application.krikey.api.models.Agreement
import com.application.krikey.api.models.ChangePasswordRequestBody
import com.application.krikey.api.models.SignInRequest
import com.application.krikey.api.models.SignInResponse
import com.application.krikey.api.models.UserEntity
import io.reactivex.Completable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountService {

    /** Creates an account with the user name and password given; taken names are refused (409). */
    @POST("accounts")
    suspend fun signUp(@Body request: SignInRequest): UserEntity

    @POST("accounts/sign-in")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse

    @POST("accounts/password")
    fun changePassword(@Body body: ChangePasswordRequestBody): Completable

    /** Each agreement with whether the version the user accepted is the latest. */
    @GET("accounts/agreements")
    suspend fun getAgreements(): List<Agreement>

    /** Accepts the latest version of every agreement; answers the agreements after. */
    @POST("accounts/agreements")
    suspend fun acceptAgreements(): List<Agreement>

    /** Deactivates the signed-in account; its sessions end. */
    @POST("accounts/deactivate")
    suspend fun deactivate(): Response<ResponseBody>

    /** Has the backend send a password-recovery message to the account with the request's email. */
    @POST("accounts/password/recover")
    suspend fun recoverPassword(@Body request: com.application.krikey.ui.settings.RecoverPasswordRequest): Response<ResponseBody>
}
