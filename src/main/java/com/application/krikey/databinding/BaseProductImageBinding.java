/*
 * Base of a badge requirement image binding (profile_badge_requirement_item): the image url it
 * shows.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProductImageBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mImageUrl;

    protected BaseProductImageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
