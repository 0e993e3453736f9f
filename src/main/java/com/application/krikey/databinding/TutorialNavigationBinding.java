/*
 * An included part of the full tutorial layout (TutorialLayoutBinding): the tutorial's navigation.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialNavigationBinding extends ViewDataBinding {

    protected TutorialNavigationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
