/*
 * Binds view_recently_searched_user (R.layout.view_recently_searched_user) to a SearchUserItemViewModel (variable viewModel): the
 * user's handle, a tap on the row, and its close button, which takes the user off the recent searches.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.BR;
import com.application.krikey.R;
import com.application.krikey.ui.discovery.search.SearchUserItemViewModel;

public class ViewRecentlySearchedUserBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by view id. Slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(R.id.user_name_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final Button closeButton;
    // variables
    @Nullable
    private SearchUserItemViewModel mViewModel;

    public ViewRecentlySearchedUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewRecentlySearchedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange answers as local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two id-found views get no tag clearing; only the root's tag is cleared.
        this.userNameText = (TextView) bindings[1];
        this.closeButton = (Button) bindings[2];
        setRootTag(root);
        // The all-ones initial flags become 0x4, the invalidate-all bit, and a first pass is
        // requested.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted. A value that is not a SearchUserItemViewModel fails
            // the cast with a ClassCastException.
            setViewModel((SearchUserItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SearchUserItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps any other bit already pending, such as 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Rebinding happens later in executeBindings, not inside this setter.
        super.requestRebind();
    }

    @Nullable
    public SearchUserItemViewModel getViewModel() {
        // This returns whatever was last set, which may be null.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to flag 0x1 and returns true so that a rebind follows. Any other id
        // returns false.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared up front and never tested, so every pass rewrites the whole
            // row, whichever bit triggered it.
            mDirtyFlags = 0;
        }
        // The model is copied into a final local so that the listeners keep this pass's model even
        // if setViewModel replaces mViewModel later.
        final SearchUserItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no model the pass ends here, leaving the text and both listeners from the last
            // non-null model on the views.
            return;
        }
        // getUser() must be non-null here, because the handle is read straight from it.
        this.userNameText.setText(viewModel.getUser().getUserHandle());
        // A tap on the root calls onItemClicked. The close button is a clickable child with its
        // own listener, so a tap on it reaches onCloseTapped instead.
        this.mboundView0.setOnClickListener(v -> viewModel.onItemClicked());
        this.closeButton.setOnClickListener(v -> viewModel.onCloseTapped());
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollowing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
