/*
 * Binds fragment_live_preview (R.layout.fragment_live_preview) to a LivePreviewViewModel: the
 * clip's video view by id; the speed choices show while the model's speedControls holds true,
 * the loading indicator while its showLoadingAnimation does, and the chosen speed is selected.
 * The delete, speed, speed choice and done buttons call the model's click handlers; a speed
 * choice also marks the choices for the next pass, as the model's speedOption is no LiveData.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.ui.live.preview.LivePreviewViewModel;
import com.application.krikey.ui.live.utils.SpeedOption;

/**
 * Implements ClickHandler so each of the five ClickListener instances calls back into onClick with
 * its own id.
 */
public class FragmentLivePreviewBinding extends ViewDataBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 are found by their layout tags; preview_video has no such tag, so it is
        // placed into slot 8 by id.
        sViewsWithIds.put(R.id.preview_video, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.VideoView previewVideo;
    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView speedButton;
    @NonNull
    public final android.widget.LinearLayout speedChoices;
    @NonNull
    public final android.widget.TextView speedNormal;
    @NonNull
    public final android.widget.TextView speedFast;
    @NonNull
    public final android.widget.TextView doneButton;
    @NonNull
    public final android.widget.ProgressBar loadingIndicator;
    // variables
    @Nullable
    protected LivePreviewViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listeners are created once, in the constructor, and attached only on an invalidate-all
     * pass.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentLivePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the seven tagged views and the video.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLivePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for speedControls and slot 1 for showLoadingAnimation.
        super(bindingComponent, root, 2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[1];
        this.deleteButton.setTag(null);
        this.speedButton = (android.widget.TextView) bindings[2];
        this.speedButton.setTag(null);
        this.speedChoices = (android.widget.LinearLayout) bindings[3];
        this.speedChoices.setTag(null);
        this.speedNormal = (android.widget.TextView) bindings[4];
        this.speedNormal.setTag(null);
        this.speedFast = (android.widget.TextView) bindings[5];
        this.speedFast.setTag(null);
        this.doneButton = (android.widget.TextView) bindings[6];
        this.doneButton.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[7];
        this.loadingIndicator.setTag(null);
        this.previewVideo = (android.widget.VideoView) bindings[8];
        setRootTag(root);
        // listeners: 1 delete, 2 speed, 3 normal speed, 4 fast speed, 5 done
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        mCallback2 = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        mCallback3 = new com.application.krikey.generated.listeners.ClickListener(this, 3);
        mCallback4 = new com.application.krikey.generated.listeners.ClickListener(this, 4);
        mCallback5 = new com.application.krikey.generated.listeners.ClickListener(this, 5);
        // This runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask used in executeBindings (0xD, 0xE, 0x1C and 0x8), so it
            // alone triggers every write, including attaching the listeners.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.application.krikey.BR.viewModel == variableId) {
            setViewModel((LivePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LivePreviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside 0xD, 0xE and 0x1C but not 0x8, so a new model re-reads both
            // LiveData values and the speed option, but the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.application.krikey.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LivePreviewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes on slots 0 and 1 count. A LiveData reports BR._all, so any
        // other fieldId or slot is ignored and no rebind is requested.
        if (fieldId != com.application.krikey.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // slot 0: viewModel.speedControls (0x1), slot 1: viewModel.showLoadingAnimation (0x2)
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps any change made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpeedControls = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingAnimation = null;
        boolean speedControls = false;
        boolean showLoading = false;
        SpeedOption speedOption = null;
        LivePreviewViewModel viewModel = mViewModel;

        // 0xD covers speedControls, viewModel and invalidate all. A change to showLoadingAnimation
        // alone (0x2) skips this read and the speed choices.
        if ((dirtyFlags & 0xDL) != 0) {
            if (viewModel != null) {
                // read viewModel.speedControls
                viewModelSpeedControls = viewModel.getSpeedControls();
            }
            // Observes the current LiveData in slot 0, or clears the slot when it is null.
            updateLiveDataRegistration(0, viewModelSpeedControls);
            // safeUnbox turns a null into false, so with no model or no value the choices are
            // hidden.
            speedControls = safeUnbox(viewModelSpeedControls != null ? viewModelSpeedControls.getValue() : null);
        }
        // 0xE covers showLoadingAnimation, viewModel and invalidate all.
        if ((dirtyFlags & 0xEL) != 0) {
            if (viewModel != null) {
                // read viewModel.showLoadingAnimation
                viewModelShowLoadingAnimation = viewModel.getShowLoadingAnimation();
            }
            updateLiveDataRegistration(1, viewModelShowLoadingAnimation);
            showLoading = safeUnbox(viewModelShowLoadingAnimation != null ? viewModelShowLoadingAnimation.getValue() : null);
        }
        // 0x1C covers viewModel, invalidate all and a speed choice (0x10). speedOption has no
        // observer, so these flags are its only change signals.
        if ((dirtyFlags & 0x1CL) != 0 && viewModel != null) {
            // read viewModel.speedOption
            speedOption = viewModel.getSpeedOption();
        }
        if ((dirtyFlags & 0xDL) != 0) {
            this.speedChoices.setVisibility(speedControls ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            this.loadingIndicator.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            // Enum identity is compared; a null option leaves both choices unselected.
            this.speedNormal.setSelected(speedOption == SpeedOption.NORMAL);
            this.speedFast.setSelected(speedOption == SpeedOption.FAST);
        }
        // No model is needed here, because onClick reads mViewModel at the moment of each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteButton.setOnClickListener(mCallback1);
            this.speedButton.setOnClickListener(mCallback2);
            this.speedNormal.setOnClickListener(mCallback3);
            this.speedFast.setOnClickListener(mCallback4);
            this.doneButton.setOnClickListener(mCallback5);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so clicks follow whatever model is current; with none
        // set, a click does nothing.
        LivePreviewViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids match the constructor's listeners; an unknown id matches no case and has no effect.
        switch (sourceId) {
            case 1:
                viewModel.onClickDeleteButton();
                break;
            case 2:
                viewModel.onClickSpeedButton();
                break;
            case 3:
            case 4:
                // Id 3 means NORMAL and id 4 means FAST. For example, tapping speedFast (id 4)
                // calls onClickSpeedOption(FAST).
                viewModel.onClickSpeedOption(sourceId == 3 ? SpeedOption.NORMAL : SpeedOption.FAST);
                synchronized(this) {
                    // 0x10 lies outside 0xD, 0xE and 0x8, so the pass this triggers updates only
                    // the two selected states.
                    mDirtyFlags |= 0x10L;
                }
                // A rebind must be requested here, because no observer exists for the option to do
                // it.
                requestRebind();
                break;
            case 5:
                viewModel.onClickDoneButton();
                break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.speedControls
        flag 1 (0x2L): viewModel.showLoadingAnimation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.speedOption (after a speed choice)
    flag mapping end*/
}
