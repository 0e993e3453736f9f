/*
 * Stands in for com.google.android.material.progressindicator.CircularProgressIndicator (material
 * 1.3, whose resources don't link against the API 29 framework here; 1.2.1 lacks the class): a
 * plain progress bar the live camera layout holds around its record button.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
