/*
 * The sticker pack component (profile_component_sticker_pack) as the profile screen includes it,
 * with the ProfileViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: holds no views, only a nullable ProfileViewModel field that a subclass fills through
 * setViewModel and reads when it binds.
 */
public abstract class StickerPackComponent extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.profile.ProfileViewModel mViewModel;

    /**
     * _localFieldCount passes unchanged to ViewDataBinding as the number of observable slots.
     */
    protected StickerPackComponent(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.ProfileViewModel viewModel);
}
