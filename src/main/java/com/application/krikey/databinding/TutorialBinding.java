/*
 * Binds the tutorial screen to a TutorialViewModel. The view model's enter and exit Animation
 * LiveData values go to ViewBindingAdapters.setViewAttributes for the enter and exit views, and a
 * button click sends the CHARACTERS category to selectCategory. The two LiveData are observed
 * under local ids 0 and 1. Changes come back through onFieldChange, set bit 0x1 or 0x2, and rebind
 * only the matching view. Setting the view model sets 0x4, which re-reads and re-registers both
 * LiveData.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.binding.adapters.ViewBindingAdapters;

public class TutorialBinding extends BaseTutorialBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are located by id into slots 4 to 20. Slots 1 to 3
        // hold the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_and_tabs, 4);
        sViewsWithIds.put(R.id.input_background, 5);
        sViewsWithIds.put(R.id.search_close_imageview, 6);
        sViewsWithIds.put(R.id.guidelineInput, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.account, 9);
        sViewsWithIds.put(R.id.tags, 10);
        sViewsWithIds.put(R.id.music, 11);
        sViewsWithIds.put(R.id.characters, 12);
        sViewsWithIds.put(R.id.tab_line, 13);
        sViewsWithIds.put(R.id.black_background, 14);
        sViewsWithIds.put(R.id.character_selection, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.guideline_arrow, 17);
        sViewsWithIds.put(R.id.guideline_arrow_horizontal, 18);
        sViewsWithIds.put(R.id.guideline_tab_line, 19);
        sViewsWithIds.put(R.id.tag_bridlover_guideline, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final Button button;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 viewModel.enterAnimation, 0x2 viewModel.exitAnimation, 0x4 viewModel, 0x8 initial bind
    private long dirtyFlags = -1L;

    public TutorialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 21 slots: index 0 is the root, 1 to 3 are the bound views, and 4
        // to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching registration ids 0 and 1.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (Guideline) bindings[17]
                , (Guideline) bindings[18]
                , (Guideline) bindings[7]
                , (Guideline) bindings[19]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[13]
                , (ConstraintLayout) bindings[8]
                , (Guideline) bindings[20]
                , (LinearLayout) bindings[10]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.exitView.setTag(null);
        this.enterView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Starts from the initial-bind bit 0x8, which both animation masks and the listener check
        // include.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so an animation posted during this pass
        // sets its bit again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.animation.Animation viewModelEnterAnimationValue = null;
        android.view.animation.Animation viewModelExitAnimationValue = null;
        androidx.lifecycle.LiveData<android.view.animation.Animation> viewModelEnterAnimation = null;
        androidx.lifecycle.LiveData<android.view.animation.Animation> viewModelExitAnimation = null;
        com.application.krikey.ui.tutorial.TutorialViewModel viewModel = mViewModel;

        // 0xf is every bit, so any pending bit enters the reads.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is initial bind, view model and enter animation. Example: the exit LiveData
                // changes, so dirty is 0x2. 0x2 & 0xd is zero, so the enter animation is neither
                // re-read nor reapplied.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enterAnimation
                        viewModelEnterAnimation = viewModel.getEnterAnimation();
                    }
                    // With a null view model this passes null, and slot 0 observes nothing. The
                    // enter view then receives a null animation below.
                    updateLiveDataRegistration(0, viewModelEnterAnimation);

                    if (viewModelEnterAnimation != null) {
                        // read viewModel.enterAnimation.getValue()
                        viewModelEnterAnimationValue = viewModelEnterAnimation.getValue();
                    }
                }
                // 0xe is initial bind, view model and exit animation.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exitAnimation
                        viewModelExitAnimation = viewModel.getExitAnimation();
                    }
                    updateLiveDataRegistration(1, viewModelExitAnimation);

                    if (viewModelExitAnimation != null) {
                        // read viewModel.exitAnimation.getValue()
                        viewModelExitAnimationValue = viewModelExitAnimation.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The animation is the seventh argument; the rest are null.
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.exitView, null, null, null, null, null, null, viewModelExitAnimationValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.enterView, null, null, null, null, null, null, viewModelEnterAnimationValue, null, null);
        }
        // The listener is attached on the initial bind only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
    }

    /**
     * Always selects CHARACTERS, whatever the arguments. With no view model set, the click has no
     * effect.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        com.application.krikey.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectCategory(com.application.krikey.repository.TutorialCategory.CHARACTERS);
        }
    }
    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.tutorial.TutorialViewModel ViewModel) {
        // Bit 0x4 lies in both 0xd and 0xe, so both animations are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including an animation change that has not yet been
            // applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing. Both animation masks include 0x8, so the dropped
                // bits are covered.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registrations for the enter and exit animations. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEnterAnimation((androidx.lifecycle.MutableLiveData<android.view.animation.Animation>) object, fieldId);
        case 1 :
            return onChangeViewModelExitAnimation((androidx.lifecycle.MutableLiveData<android.view.animation.Animation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnterAnimation(androidx.lifecycle.MutableLiveData<android.view.animation.Animation> ViewModelEnterAnimation, int fieldId) {
        // Only fieldId 0 sets the enter bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExitAnimation(androidx.lifecycle.MutableLiveData<android.view.animation.Animation> ViewModelExitAnimation, int fieldId) {
        // Only fieldId 0 sets the exit bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
