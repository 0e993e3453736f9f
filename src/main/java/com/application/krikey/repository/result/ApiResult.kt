/*
 * The outcome of a repository's backend call, never a thrown exception: Success with the data;
 * Error when the call got no usable answer (the backend unreachable, a timeout, a malformed body),
 * with its exception; Failure when the backend answered with an error status, with that status and
 * the answer's text.
 */
package com.application.krikey.repository.result

import retrofit2.HttpException

sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Exception) : ApiResult<Nothing>()

    data class Failure(val code: Int, val message: String?) : ApiResult<Nothing>()

    companion object {

        fun <T> success(data: T): ApiResult<T> = Success(data)

        fun error(exception: Exception): ApiResult<Nothing> =
            if (exception is HttpException) {
                Failure(exception.code(), exception.response()?.errorBody()?.string())
            } else {
                Error(exception)
            }
    }
}
