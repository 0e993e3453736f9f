/*
 * Binds profile_game_item (R.layout.profile_game_item): the item's game and the games tab's view
 * model; a tap on the root opens the game's statistics through the view model's onGameClick.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.api.models.ProfileGame;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.profile.games.ProfileGamesViewModel;

public class ProfileGameItemBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private ProfileGame mGame;
    @Nullable
    private ProfileGamesViewModel mViewModel;

    public ProfileGameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProfileGameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0.setOnClickListener(new ClickListener(this, 1));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the game variable and 65 the view model
        if (21 == variableId) {
            mGame = (ProfileGame) variable;
        } else if (65 == variableId) {
            mViewModel = (ProfileGamesViewModel) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (mViewModel != null && mGame != null) {
            mViewModel.onGameClick(mGame);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
