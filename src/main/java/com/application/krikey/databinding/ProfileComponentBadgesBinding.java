/*
 * Binds profile_component_badges: the badges of the YaatraViewModel's game, one profile_badge_item
 * each, in its list; the game LiveData is observed, so a loaded game refills the list.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

/**
 * Assigns and reads the mViewModel field inherited from ProfileHeaderBinding; its one observable
 * slot tracks the view model's game LiveData.
 */
public class ProfileComponentBadgesBinding extends ProfileHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView badgesList;

    public ProfileComponentBadgesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root frame and the badge RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileComponentBadgesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field slot, used for the game LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgesList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.badgesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Same outcome as an early return: true only for BR.viewModel, false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.profile.games.yaatra.YaatraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.YaatraViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's game and re-register slot 0
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is the view model's game
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true has ViewDataBinding schedule a rebind, which then reads the game's
            // new value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<com.application.krikey.api.models.ProfileGame> game =
                    mViewModel != null ? mViewModel.getGame() : null;
            // Moves the slot 0 observer to this LiveData, or drops it when game is null; LiveData
            // changes reach the binding only once it has a lifecycle owner.
            updateLiveDataRegistration(0, game);
            // Before the game loads getValue() is null, so the list gets null badges; when a value
            // arrives onFieldChange sets 0x1, which matches 0x7, and this pass runs again with the
            // badges.
            com.application.krikey.api.models.ProfileGame profileGame = game != null ? game.getValue() : null;
            // 27 is the badge variable of profile_badge_item
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.badgesList,
                    me.tatarka.bindingcollectionadapter2.ItemBinding.<com.application.krikey.api.models.Badge>of(27, R.layout.profile_badge_item),
                    profileGame != null ? profileGame.getBadges() : null, null, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.game
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
