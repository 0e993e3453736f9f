/*
 * Stand-in for the CountryCodePicker view of com.hbb20's ccp library (not served here): the view
 * type, as the phone-number layout declares it and its binding casts to it, and the selected
 * country's calling code, which starts as the device locale's country (as the library's
 * auto-detection does) and is set by the country picked.
 */
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {

    private int selectedCountryCode =
            PhoneNumberUtil.getInstance().getCountryCodeForRegion(Locale.getDefault().getCountry());

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The selected country's calling code without "+", e.g. "1". */
    public String getSelectedCountryCode() {
        return String.valueOf(selectedCountryCode);
    }

    /** Selects the country of a calling code, e.g. 44. */
    public void setCountryForPhoneCode(int countryCode) {
        selectedCountryCode = countryCode;
    }
}
