/*
 * Binds fragment_profile_runjirun_statistics: the longest run and total metres texts follow the
 * ProfileRunJiRunStatisticsViewModel's longestRun and totalMeters, and the progress bar shows while
 * its isLoading holds true; ProfileRunJiRunStatisticsFragment inflates it.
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
 * Keeps five dirty bits in mDirtyFlags and recomputes in executeBindings only the views whose bits
 * are set. Each of the three LiveData values is watched as a local field with id 0, 1 or 2, and
 * those ids match the bits 0x1, 0x2 and 0x4.
 */
public class FragmentProfileRunjirunStatisticsBinding extends ViewDataBinding {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates only the four
     * tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView longestRunText;
    @NonNull
    public final android.widget.TextView totalMetersText;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    // variables
    @Nullable
    private com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsViewModel mViewModel;

    public FragmentProfileRunjirunStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four bound views: index 0 is the root FrameLayout, 1 and 2 are the two texts,
        // and 3 is the progress bar, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProfileRunjirunStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local fields, one slot for each LiveData that executeBindings registers
        // and onFieldChange checks.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is found, and setRootTag then stores
        // this binding as the root's tag.
        this.mboundView0.setTag(null);
        this.longestRunText = (android.widget.TextView) bindings[1];
        this.longestRunText.setTag(null);
        this.totalMetersText = (android.widget.TextView) bindings[2];
        this.totalMetersText.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, and every mask in executeBindings includes 0x10, so the first pass
        // fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because 0x10 alone already makes every block in
            // executeBindings run, so no other pending bit is needed.
            mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted, and a value of any other type under that id throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so swapping the view model rereads every LiveData and
            // moves each registration to the new model's values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count, and returning true lets the base class schedule a
        // pass. For example, a change in slot 1 sets 1L << 1 = 0x2, which only the 0x1a mask
        // matches, so only totalMetersText is rebound.
        if (fieldId != com.application.krikey.BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelLongestRun = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalMeters = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsViewModel viewModel = mViewModel;

        // 0x19 = 0x10 | 0x8 | 0x1: this block runs on invalidate all, on a new view model, or on a
        // longestRun change.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.longestRun
                viewModelLongestRun = viewModel.getLongestRun();
            }
            // With a null view model, null is passed here, which drops any earlier registration,
            // and the text is set to null.
            updateLiveDataRegistration(0, viewModelLongestRun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longestRunText,
                    viewModelLongestRun != null ? viewModelLongestRun.getValue() : null);
        }
        // 0x1a = 0x10 | 0x8 | 0x2, the same pattern as above but keyed to totalMeters.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.totalMeters
                viewModelTotalMeters = viewModel.getTotalMeters();
            }
            updateLiveDataRegistration(1, viewModelTotalMeters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMetersText,
                    viewModelTotalMeters != null ? viewModelTotalMeters.getValue() : null);
        }
        // 0x1c = 0x10 | 0x8 | 0x4, keyed to isLoading.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(2, viewModelIsLoading);
            // safeUnbox turns a null LiveData or a null value into false, so the bar is GONE, not
            // INVISIBLE, unless isLoading holds true.
            boolean loading = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            this.loadingProgress.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Nullable
    public com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileRunjirunStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as they do in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentProfileRunjirunStatisticsBinding>inflateInternal(inflater, R.layout.fragment_profile_runjirun_statistics, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.longestRun
        flag 1 (0x2L): viewModel.totalMeters
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
