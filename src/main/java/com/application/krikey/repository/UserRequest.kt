/*
 * Something the user asked for, with how far it has got (RequestStatus) and what was asked.
 */
package com.application.krikey.repository

data class UserRequest<T>(
    val status: RequestStatus,
    val data: T? = null
)
