/*
 * Stand-in for the CountryCodePicker view of com.hbb20's ccp library (not served here): only the
 * view type, as the phone-number layout declares it and its binding casts to it.
 */
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CountryCodePicker extends RelativeLayout {

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
