/*
 * Stand-in for the CountryCodePicker view of com.hbb20's ccp library (not served here): the view
 * type, as the phone-number layout declares it and its binding casts to it, and the selected
 * country's calling code, which starts as the device locale's country (as the library's
 * auto-detection does) and is set by the country picked. It shows the selected country's region
 * and calling code (e.g. "US +1"); a touch opens the list of countries (libphonenumber's regions,
 * by name) to pick another.
 */
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {

    private final PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
    private final TextView selection;
    private String selectedRegion = Locale.getDefault().getCountry();
    private int selectedCountryCode = phoneNumbers.getCountryCodeForRegion(selectedRegion);

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        selection = new TextView(context);
        selection.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        selection.setGravity(Gravity.CENTER_VERTICAL);
        addView(selection, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> pickCountry());
        showSelection();
    }

    /** The selected country's calling code without "+", e.g. "1". */
    public String getSelectedCountryCode() {
        return String.valueOf(selectedCountryCode);
    }

    /** Selects the country of a calling code, e.g. 44. */
    public void setCountryForPhoneCode(int countryCode) {
        select(phoneNumbers.getRegionCodeForCountryCode(countryCode));
    }

    private void select(String region) {
        selectedRegion = region;
        selectedCountryCode = phoneNumbers.getCountryCodeForRegion(region);
        showSelection();
    }

    private void showSelection() {
        selection.setText(selectedRegion + " +" + selectedCountryCode);
    }

    private void pickCountry() {
        List<String> regions = new ArrayList<>(phoneNumbers.getSupportedRegions());
        regions.sort((a, b) -> name(a).compareTo(name(b)));
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = name(regions.get(i)) + " +" + phoneNumbers.getCountryCodeForRegion(regions.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> select(regions.get(which)))
                .show();
    }

    private static String name(String region) {
        return new Locale("", region).getDisplayCountry();
    }
}
