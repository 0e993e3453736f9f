/*
 * An included part of the full tutorial layout (TutorialLayoutBinding): the tutorial's current step.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialStepBinding extends ViewDataBinding {

    protected TutorialStepBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
