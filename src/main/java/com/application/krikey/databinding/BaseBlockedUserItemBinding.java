/*
 * Base of a blocked-user row binding (blocked_users_list_item): avatar, name, date and the unblock
 * check box.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only view references: no variable field or setter is declared. Whatever fills the row
 * writes straight to these public views.
 */
public abstract class BaseBlockedUserItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;

    /**
     * Typed as the app's SquareLayout rather than a platform layout, so code that reaches it gets
     * that class's API.
     */
    @NonNull
    public final com.application.krikey.ui.common.SquareLayout avatarContainer;

    @NonNull
    public final android.widget.TextView dateBlocked;

    /**
     * The unblock check box's checked state is not tracked by this binding, so reading it goes
     * through the view itself.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox unblockCheckBox;

    @NonNull
    public final android.widget.TextView userName;

    /**
     * Passed last, after the five other views. Several parameters share a type, so the caller's
     * argument order must match the constructor exactly or views are wired to the wrong fields.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    protected BaseBlockedUserItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.ImageView avatar,
            @NonNull com.application.krikey.ui.common.SquareLayout avatarContainer,
            @NonNull android.widget.TextView dateBlocked,
            @NonNull androidx.appcompat.widget.AppCompatCheckBox unblockCheckBox,
            @NonNull android.widget.TextView userName,
            @NonNull android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.dateBlocked = dateBlocked;
        this.unblockCheckBox = unblockCheckBox;
        this.userName = userName;
        this.rootLayout = rootLayout;
    }
}
