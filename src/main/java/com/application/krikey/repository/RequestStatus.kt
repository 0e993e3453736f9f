/*
 * Enumerates five request states with no further data or behavior.
 */
package com.application.krikey.repository

enum class RequestStatus {
    NONE,
    PENDING,
    SUCCESS,
    CANCELED,
    ERROR
}
