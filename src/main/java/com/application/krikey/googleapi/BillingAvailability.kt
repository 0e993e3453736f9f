/*
 * Whether the store's billing can be used: AVAILABLE once the billing service has connected,
 * UNAVAILABLE when it refused or dropped the connection.
 */
package com.application.krikey.googleapi

enum class BillingAvailability {
    AVAILABLE,
    UNAVAILABLE
}
