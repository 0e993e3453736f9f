/*
 * The backend could not be reached at all (no connection, unknown host): the call never got an
 * answer. An IOException, so OkHttp and Retrofit hand it on to the caller unchanged.
 */
package com.application.krikey.network

import java.io.IOException

class NetworkException(cause: Throwable) : IOException(cause.message, cause)
