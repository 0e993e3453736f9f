package com.application.krikey.core

/**
 * The outcome of a repository call: the loaded [data], or null with the [error] that stopped it.
 */
class CallResult<T>(val data: T?, val error: Throwable?)
