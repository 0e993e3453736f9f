/*
 * Binds fragment_profile_chapter_list: the ChapterListViewModel hands its chapter rows and their
 * item binding to the screen's RecyclerView, again whenever the rows list is replaced.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.ui.profile.games.yaatra.levels.ChapterItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentProfileChapterListBinding extends ChapterListFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map, so both the root and the RecyclerView are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Declared here because the superclass constructor receives no views.
     */
    @NonNull
    public final RecyclerView chaptersList;

    public FragmentProfileChapterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentProfileChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which executeBindings uses for the chapter list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chaptersList = (RecyclerView) bindings[1];
        this.chaptersList.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so that the first pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because executeBindings tests the combined mask 0x7.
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
        boolean variableSet = true;
        // A value that is not a ChapterListViewModel fails the cast with ClassCastException, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both the list and its item binding again from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own property listeners that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass; without it, the new model would not reach the RecyclerView until
        // some other change requested one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the chapter rows; field id 0 means the list as a whole changed.
        if (localFieldId == 0 && fieldId == 0) {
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
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModel viewModel = mViewModel;
        ObservableList<ChapterItemViewModel> chapters = null;
        OnItemBind<ChapterItemViewModel> chaptersOnItemBind = null;
        // All three bits lead to the same full update. Example: setViewModel leaves 0x2, and 0x2 &
        // 0x7 is non-zero, so the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model both values stay null, so the list registration is dropped
            // and the adapter gets null items.
            if (viewModel != null) {
                chapters = viewModel.getChaptersList();
                chaptersOnItemBind = viewModel.getChaptersOnItemBind();
            }
            // Observes the current list in slot 0 and replaces any earlier one, so notifications
            // from this list then reach onFieldChange.
            updateRegistration(0, chapters);
            // Builds the item binding from the view model's OnItemBind and hands it to the
            // RecyclerView with the items; the four trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.chaptersList,
                    BindingCollectionAdapters.toItemBinding(chaptersOnItemBind), chapters, null, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chaptersList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
