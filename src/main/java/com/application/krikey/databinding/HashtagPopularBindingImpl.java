/*
 * Binds a hashtag chip layout to an EditHashtagViewModel, an EditHashtagListener and a Boolean
 * selected flag. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose inputs
 * changed. The view model's selected LiveData picks the root background, the selected variable
 * picks the root spacing, and the view model's hashtag fills the text. A root click goes through a
 * ClickListener to onClick, which forwards it only when both listener and view model are
 * set.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.application.krikey.R;
import com.application.krikey.api.models.edit.EditHashtag;

public class HashtagPopularBindingImpl extends AbstractHashtagPopularBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the editHashtagPopular view in slot 2 of the bindings array, found by id. Slots 0
        // and 1 hold the root and the text view.
        sViewsWithIds.put(R.id.editHashtagPopular, 2);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Created once, with source id 1. It is attached to the root only on a full rebind, so later
     * variable changes never replace it.
     */
    private final android.view.View.OnClickListener mCallback1;
    // one bit per variable or observed field; 0x10 forces a full rebind
    private long mDirtyFlags = -1;

    public HashtagPopularBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree into a 3-slot array, and the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private HashtagPopularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.hashtagText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit, so every view and the click listener
        // are set once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask that executeBindings
                // tests, so it alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.item == variableId) {
            setViewModel((com.application.krikey.ui.edit.tools.editorc.EditHashtagViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.application.krikey.ui.edit.listeners.EditHashtagListener) variable);
        }
        else if (BR.margin == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.application.krikey.ui.edit.tools.editorc.EditHashtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both the text mask 0x12 and the background mask 0x13, so a new view model
            // re-reads its hashtag and its selected LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.application.krikey.ui.edit.listeners.EditHashtagListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is read only at click time, so 0x4 matches no mask and the rebind
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x8 matches only the spacing mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.margin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value. Returning true makes the base class
        // schedule a rebind, which redraws the background through mask 0x13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.krikey.ui.edit.tools.editorc.EditHashtagViewModel viewModel = mViewModel;
        java.lang.Boolean selected = mSelected;
        java.lang.String viewModelHashtagText = null;
        Drawable viewModelSelectedBackground = null;
        float selectedSpacing = 0f;

        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                EditHashtag viewModelHashtag = (viewModel != null) ? viewModel.getHashtag() : null;
                viewModelHashtagText = (viewModelHashtag != null) ? viewModelHashtag.getText() : null;
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when either is null.
            LiveData<java.lang.Boolean> viewModelSelected = (viewModel != null) ? viewModel.getSelected() : null;
            updateLiveDataRegistration(0, viewModelSelected);
            boolean viewModelSelectedValue = ViewDataBinding.safeUnbox((viewModelSelected != null) ? viewModelSelected.getValue() : null);

            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelSelectedValue) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }
            // Example: a LiveData holding true gives shape_selected_hashtag. False, null or no
            // view model unboxes to false and gives shape_unselected_hashtag.
            viewModelSelectedBackground = ViewDataBinding.getDrawableFromResource(this.mboundView0, viewModelSelectedValue ? R.drawable.shape_selected_hashtag : R.drawable.shape_unselected_hashtag);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // Example: selected true keeps 0f. False or null (unboxed to false) reads space_normal
            // in pixels.
            if (!selectedValue) {
                selectedSpacing = mboundView0.getResources().getDimension(R.dimen.space_normal);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.hashtagText, viewModelHashtagText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelSelectedBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.mboundView0, null, null, selectedSpacing, null, null, null, null, null, null);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.krikey.ui.edit.tools.editorc.EditHashtagViewModel viewModel = mViewModel;
        com.application.krikey.ui.edit.listeners.EditHashtagListener listener = mListener;

        // The listener receives the clicked view and the view model's hashtag.
        if (listener != null && viewModel != null) {
            listener.onHashtagClick(callbackArg_0, viewModel.getHashtag());
        }
    }
}
