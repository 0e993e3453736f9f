/*
 * Checks validatePhoneNumber: a number is VALID only when it fits the region of the given country
 * code, and anything else, including an unreadable code or a blank number, gives NONE.
 */
package com.application.krikey.ui.createaccount

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberHelperTest {

    @Test
    fun validatesANumberForTheRegionOfItsCountryCode() {
        assertEquals(PhoneNumberValidity.VALID, validatePhoneNumber("+1", "650 253 0000"))
        assertEquals(PhoneNumberValidity.NONE, validatePhoneNumber("+1", "123"))
        // The digits that are valid under +1 give NONE under +44.
        assertEquals(PhoneNumberValidity.NONE, validatePhoneNumber("+44", "650 253 0000"))
    }

    @Test
    fun anUnreadableCountryCodeOrABlankNumberIsNotValid() {
        assertEquals(PhoneNumberValidity.NONE, validatePhoneNumber("abc", "650 253 0000"))
        assertEquals(PhoneNumberValidity.NONE, validatePhoneNumber("+1", "   "))
    }
}
