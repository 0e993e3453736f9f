/*
 * Turns a failed backend call's throwable into the error a repository hands on: any I/O failure
 * that left the call without an answer becomes NetworkException; everything else (an error status
 * as retrofit2.HttpException, a malformed answer...) passes through as it is.
 */
package com.application.krikey.util

import com.application.krikey.network.NetworkException
import java.io.IOException

object ErrorMapper {

    @JvmStatic
    fun map(throwable: Throwable): Throwable =
        if (throwable is IOException && throwable !is NetworkException) NetworkException(throwable)
        else throwable
}
