/*
 * The backend's Retrofit service for video calls made from Java screens, as RxJava streams.
 */
package com.application.krikey.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface VideoService {

    @DELETE("videos/{videoId}")
    fun deleteVideo(@Path("videoId") videoId: String): Single<Response<ResponseBody>>
}
