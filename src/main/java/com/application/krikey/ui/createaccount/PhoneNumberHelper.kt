/*
 * Helpers for phone entry: one joins a country code and a number into a single "+" prefixed
 * string, and the other uses libphonenumber to check the number against the country code's region.
 */
package com.application.krikey.ui.createaccount

import android.telephony.PhoneNumberUtils
import com.application.krikey.logging.KrikeyLog
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * For "1" and "(555) 123-4567", the separators are dropped, giving "+15551234567".
 */
fun formatPhoneNumber(
    countryCodeRaw: String,
    phoneNumberRaw: String
) = "+${countryCodeRaw}${PhoneNumberUtils.stripSeparators(phoneNumberRaw)}"

fun validatePhoneNumber(
    countryCode: String,
    phone: String
): PhoneNumberValidity {
    if (phone.trim().isEmpty()) {
        return PhoneNumberValidity.NONE
    }
    val phoneUtil = PhoneNumberUtil.getInstance()
    // Any failure, such as a non-numeric country code or an unparsable number, is logged and
    // reported as NONE, so this function never returns ERROR.
    return try {
        val countryCodeInt = countryCode.removePrefix("+").toInt()
        val regionCode = phoneUtil.getRegionCodeForCountryCode(countryCodeInt)
        val number = phoneUtil.parse(phone, regionCode)
        if (phoneUtil.isValidNumberForRegion(number, regionCode)) {
            PhoneNumberValidity.VALID
        } else {
            PhoneNumberValidity.NONE
        }
    } catch (e: Exception) {
        KrikeyLog.logException("PhoneNumberForm", e)
        PhoneNumberValidity.NONE
    }
}
