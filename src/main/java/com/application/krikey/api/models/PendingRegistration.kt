/*
 * Sealed base type, so a when over its subclasses can be exhaustive.
 */
package com.application.krikey.api.models

sealed class PendingRegistration
