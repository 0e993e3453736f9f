/*
 * The backend's Retrofit service for user names.
 */
package com.application.krikey.api

import com.application.krikey.api.models.UsernameAvailability
import retrofit2.http.GET
import retrofit2.http.Query

interface UserService {

    @GET("accounts/available")
    suspend fun checkUsernameAvailable(@Query("username") username: String): UsernameAvailability
}
