/*
 * Binds a quiz milestone screen to a QuizMilestoneViewModel, painting each milestone marker and
 * bar yellow or dark gray by whether the view model reports that milestone reached, and showing a
 * title, a count and a coin-or-crown icon. The view model reaches the binding through
 * setViewModel. The title, coin flag and count are LiveData values observed under local field ids
 * 0, 1 and 2, and each change sets a bit in the shared mDirtyFlags word. executeBindings takes
 * those bits and redraws only the views that depend on them. Two click listeners route taps on the
 * root layout and one inner view back to the view model's handleClick.
 */
package com.application.krikey.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.application.krikey.BR;
import com.application.krikey.R;
import com.application.krikey.binding.adapters.SpannableBindingAdapter;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.quiz.milestone.MilestoneItem;
import com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel;
import com.application.krikey.binding.adapters.BindingAdapters;

/**
 * Implements ClickListener.ClickHandler so the two ClickListener instances it creates can call
 * back into onClick. All mutable state is the mDirtyFlags bitmask and the
 * mViewModel reference kept by the base class.
 */
public class QuizMilestoneBindingImpl extends QuizMilestoneBinding implements ClickListener.ClickHandler {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so mapBindings can still put them into
     * fixed slots of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 34 and 35 sit past the bound views 0 to 33 and the count's slot 36 past them, which
        // is why the array built in the public constructor has 37 entries (indexes 0 to 36).
        sViewsWithIds.put(R.id.headerIcon, 34);
        sViewsWithIds.put(R.id.milestone_container, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.view.View mboundView31;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Calls mapBindings, which walks the inflated view tree from root and fills a 37-slot array,
     * indexed by binding tag or by sViewsWithIds, before the private constructor casts each slot
     * to its view type.
     */
    public QuizMilestoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private QuizMilestoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields to track, matching the local field
        // ids 0 to 2 used by onFieldChange and updateLiveDataRegistration. The cast views become
        // the named fields declared on QuizMilestoneBinding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Clearing a tag removes the marker that mapBindings used to find this view, so later code
        // can use the tag for its own data.
        this.coinIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[10];
        // Instead of being cleared, this view's tag is replaced with a string resource. The other
        // decorative views below with a non-null tag get theirs the same way.
        this.mboundView1.setTag(mboundView1.getResources().getString(R.string.milestone_five_plus));
        this.mboundView10 = (android.view.View) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[14];
        this.mboundView13.setTag(mboundView13.getResources().getString(R.string.milestone_seven_plus));
        this.mboundView14 = (android.view.View) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[17];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[18];
        this.mboundView17.setTag(mboundView17.getResources().getString(R.string.milestone_twenty_five_plus));
        this.mboundView18 = (android.view.View) bindings[19];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[21];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(mboundView22.getResources().getString(R.string.milestone_fifty_plus));
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(mboundView26.getResources().getString(R.string.milestone_one_hundred_plus));
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(mboundView30.getResources().getString(R.string.milestone_two_hundred_fifty_plus));
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.milestone_three_plus));
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Each milestone text view is tagged with its own string resource before binding runs.
        // BindingAdapters.setMilestoneItem later fills these same views.
        this.milestoneFifty.setTag(this.milestoneFifty.getResources().getString(R.string.milestone_fifty));
        this.milestoneFive.setTag(this.milestoneFive.getResources().getString(R.string.milestone_five));
        this.milestoneFiveHundred.setTag(this.milestoneFiveHundred.getResources().getString(R.string.milestone_five_hundred));
        this.milestoneOneHundred.setTag(this.milestoneOneHundred.getResources().getString(R.string.milestone_one_hundred));
        this.milestoneSeven.setTag(this.milestoneSeven.getResources().getString(R.string.milestone_seven));
        this.milestoneThree.setTag(this.milestoneThree.getResources().getString(R.string.milestone_three));
        this.milestoneTwentyFive.setTag(this.milestoneTwentyFive.getResources().getString(R.string.milestone_twenty_five));
        this.milestoneTwoHundredFifty.setTag(this.milestoneTwoHundredFifty.getResources().getString(R.string.milestone_two_hundred_fifty));
        this.statusText.setTag(null);
        this.tvCount.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        // Marks every view stale so that the first executeBindings pass sets listeners and initial
        // colors, even before a view model is present.
        invalidateAll();
    }

    /**
     * Overwrites the dirty word with only the 0x10 invalidate-all bit. Every mask tested in
     * executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10) contains 0x10, so all views are redrawn on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that executeBindings uses to clear it. It returns true
     * while any change has not yet been drawn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, so a caller can tell that this
     * layout has no variable with that id. Passing a variable of any other type with that id fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x8, which selects every block in executeBindings. A
     * null view model is accepted: every milestone then reads as not reached, and the title, flag
     * and count fall back to null, false and 0.
     */
    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same BR.viewModel that setVariable accepts, then schedules
        // a rebind instead of drawing right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when one of the observed LiveData values changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings: 0 is the title, 1 the coin flag and 2 the
     * count. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeCoinFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the title dirty (bit 0x1). A return of true tells the base
     * class that a rebind is needed.
     */
    private boolean onChangeTitle(MutableLiveData<android.text.Spannable> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitle, for the coin flag: bit 0x2.
     */
    private boolean onChangeCoinFlag(MutableLiveData<java.lang.Boolean> CoinFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for the count: bit 0x4.
     */
    private boolean onChangeCount(MutableLiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Draws the pending changes. It copies and clears the dirty bits, reads all values from the
     * view model into locals, then applies them to views in groups selected by masks over the five
     * low bits. Every group includes 0x10, so invalidateAll always forces a full pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses a single view model even if
        // setViewModel runs at the same time.
        QuizMilestoneViewModel viewModel = mViewModel;
        boolean viewModelIsMilestoneReached4 = false;
        boolean viewModelIsMilestoneReached5 = false;
        boolean viewModelIsMilestoneReached6 = false;
        boolean viewModelIsMilestoneReached7 = false;
        boolean viewModelIsMilestoneReached8 = false;
        boolean viewModelIsMilestoneReached25 = false;
        boolean viewModelIsMilestoneReached26 = false;
        boolean viewModelIsMilestoneReached50 = false;
        boolean viewModelIsMilestoneReached51 = false;
        boolean viewModelIsMilestoneReached100 = false;
        boolean viewModelIsMilestoneReached101 = false;
        boolean viewModelIsMilestoneReached250 = false;
        boolean viewModelIsMilestoneReached251 = false;
        boolean viewModelIsMilestoneReached500 = false;
        MilestoneItem viewModelGetMilestone3 = null;
        MilestoneItem viewModelGetMilestone5 = null;
        MilestoneItem viewModelGetMilestone7 = null;
        MilestoneItem viewModelGetMilestone25 = null;
        MilestoneItem viewModelGetMilestone50 = null;
        MilestoneItem viewModelGetMilestone100 = null;
        MilestoneItem viewModelGetMilestone250 = null;
        MilestoneItem viewModelGetMilestone500 = null;
        Drawable mboundView1Background = null;
        int mboundView10Color = 0;
        int mboundView11Color = 0;
        Drawable mboundView13Background = null;
        int mboundView14Color = 0;
        int mboundView15Color = 0;
        Drawable mboundView17Background = null;
        int mboundView18Color = 0;
        int mboundView19Color = 0;
        Drawable mboundView22Background = null;
        int mboundView23Color = 0;
        int mboundView25Color = 0;
        Drawable mboundView26Background = null;
        int mboundView27Color = 0;
        int mboundView29Color = 0;
        Drawable mboundView30Background = null;
        int mboundView31Color = 0;
        int mboundView5Color = 0;
        Drawable mboundView6Background = null;
        int mboundView7Color = 0;
        int mboundView9Color = 0;
        LiveData<Spannable> viewModelGetTitle = null;
        Spannable viewModelGetTitleGetValue = null;
        LiveData<Boolean> viewModelGetCoinFlag = null;
        boolean viewModelGetCoinFlagGetValue = false;
        Drawable coinIconAndroidSrc = null;
        LiveData<Integer> viewModelGetCount = null;
        int viewModelGetCountGetValue = 0;

        // 0x1f covers the title, coin flag, count, view model and invalidate-all bits. If none is
        // set, only the listener and apply blocks below are checked, and all of them are skipped
        // as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Milestone state comes from plain method calls, not LiveData. It is therefore
            // refreshed only when the view model is replaced (0x8) or everything is invalidated
            // (0x10). A change inside the view model alone does not repaint the milestones.
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model every isMilestoneReached local stays false and every
                // getMilestone local stays null, so all markers are drawn gray and the milestone
                // views get null items.
                if(viewModel != null) {
                    // read viewModel.getMilestone(50)
                    viewModelGetMilestone50 = viewModel.getMilestone(50);
                    // read viewModel.getMilestone(5)
                    viewModelGetMilestone5 = viewModel.getMilestone(5);
                    // read viewModel.isMilestoneReached(26)
                    viewModelIsMilestoneReached26 = viewModel.isMilestoneReached(26);
                    // read viewModel.isMilestoneReached(50)
                    viewModelIsMilestoneReached50 = viewModel.isMilestoneReached(50);
                    // read viewModel.getMilestone(7)
                    viewModelGetMilestone7 = viewModel.getMilestone(7);
                    // read viewModel.isMilestoneReached(100)
                    viewModelIsMilestoneReached100 = viewModel.isMilestoneReached(100);
                    // read viewModel.isMilestoneReached(251)
                    viewModelIsMilestoneReached251 = viewModel.isMilestoneReached(251);
                    // read viewModel.isMilestoneReached(5)
                    viewModelIsMilestoneReached5 = viewModel.isMilestoneReached(5);
                    // read viewModel.getMilestone(3)
                    viewModelGetMilestone3 = viewModel.getMilestone(3);
                    // read viewModel.isMilestoneReached(7)
                    viewModelIsMilestoneReached7 = viewModel.isMilestoneReached(7);
                    // read viewModel.isMilestoneReached(8)
                    viewModelIsMilestoneReached8 = viewModel.isMilestoneReached(8);
                    // read viewModel.getMilestone(25)
                    viewModelGetMilestone25 = viewModel.getMilestone(25);
                    // read viewModel.isMilestoneReached(51)
                    viewModelIsMilestoneReached51 = viewModel.isMilestoneReached(51);
                    // read viewModel.isMilestoneReached(25)
                    viewModelIsMilestoneReached25 = viewModel.isMilestoneReached(25);
                    // read viewModel.isMilestoneReached(101)
                    viewModelIsMilestoneReached101 = viewModel.isMilestoneReached(101);
                    // read viewModel.getMilestone(100)
                    viewModelGetMilestone100 = viewModel.getMilestone(100);
                    // read viewModel.isMilestoneReached(500)
                    viewModelIsMilestoneReached500 = viewModel.isMilestoneReached(500);
                    // read viewModel.isMilestoneReached(4)
                    viewModelIsMilestoneReached4 = viewModel.isMilestoneReached(4);
                    // read viewModel.getMilestone(500)
                    viewModelGetMilestone500 = viewModel.getMilestone(500);
                    // read viewModel.getMilestone(250)
                    viewModelGetMilestone250 = viewModel.getMilestone(250);
                    // read viewModel.isMilestoneReached(6)
                    viewModelIsMilestoneReached6 = viewModel.isMilestoneReached(6);
                    // read viewModel.isMilestoneReached(250)
                    viewModelIsMilestoneReached250 = viewModel.isMilestoneReached(250);
                }


                // Each of these blocks records in the local dirtyFlags copy which branch the
                // reached test took. The colors themselves are chosen by the ternaries that
                // follow, not by these bits.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached26) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached50) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached100) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached251) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached5) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached7) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached8) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached51) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached25) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached101) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached500) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached4) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached6) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsMilestoneReached250) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Each bar view gets a color resource picked by one threshold. For example, if
                // isMilestoneReached(26) returns true, mboundView15 resolves the yellow color; if
                // it returns false, it resolves the dark gray color. The color is resolved against
                // that view's own context.
                mboundView15Color = ViewDataBinding.getColorFromResource(mboundView15, viewModelIsMilestoneReached26 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                // Circle markers use a drawable instead of a color: the solid yellow circle when
                // reached, the solid grey circle otherwise. Here mboundView17 shares the threshold
                // 26 with mboundView15, so the bar and its circle always change together.
                mboundView17Background = ViewDataBinding.getDrawableFromResource(mboundView17, viewModelIsMilestoneReached26 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView18Color = ViewDataBinding.getColorFromResource(mboundView18, viewModelIsMilestoneReached50 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView23Color = ViewDataBinding.getColorFromResource(mboundView23, viewModelIsMilestoneReached100 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView29Color = ViewDataBinding.getColorFromResource(mboundView29, viewModelIsMilestoneReached251 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView30Background = ViewDataBinding.getDrawableFromResource(mboundView30, viewModelIsMilestoneReached251 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, viewModelIsMilestoneReached5 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView10Color = ViewDataBinding.getColorFromResource(mboundView10, viewModelIsMilestoneReached7 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView13Background = ViewDataBinding.getDrawableFromResource(mboundView13, viewModelIsMilestoneReached8 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView11Color = ViewDataBinding.getColorFromResource(mboundView11, viewModelIsMilestoneReached8 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView19Color = ViewDataBinding.getColorFromResource(mboundView19, viewModelIsMilestoneReached51 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView22Background = ViewDataBinding.getDrawableFromResource(mboundView22, viewModelIsMilestoneReached51 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView14Color = ViewDataBinding.getColorFromResource(mboundView14, viewModelIsMilestoneReached25 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView26Background = ViewDataBinding.getDrawableFromResource(mboundView26, viewModelIsMilestoneReached101 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView25Color = ViewDataBinding.getColorFromResource(mboundView25, viewModelIsMilestoneReached101 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView31Color = ViewDataBinding.getColorFromResource(mboundView31, viewModelIsMilestoneReached500 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView6Background = ViewDataBinding.getDrawableFromResource(mboundView6, viewModelIsMilestoneReached4 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView5Color = ViewDataBinding.getColorFromResource(mboundView5, viewModelIsMilestoneReached4 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView9Color = ViewDataBinding.getColorFromResource(mboundView9, viewModelIsMilestoneReached6 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
                mboundView1Background = ViewDataBinding.getDrawableFromResource(mboundView1, viewModelIsMilestoneReached6 ? R.drawable.shape_circle_solid_yellow
                    : R.drawable.shape_circle_solid_grey);
                mboundView27Color = ViewDataBinding.getColorFromResource(mboundView27, viewModelIsMilestoneReached250 ? R.color.krikey_yellow : R.color.krikey_dark_gray);
            }
            // The title is the only LiveData read when 0x1, 0x8 or 0x10 is set. Its value may be
            // null, either because the view model is null or because nothing has been posted yet.
            // A null value is passed on to the text adapter as is.
            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }
                // Moves observer slot 0 to the current title LiveData, dropping any earlier one.
                // Passing null when there is no view model stops observing. A later change in that
                // LiveData comes back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelGetTitle);


                if (viewModelGetTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelGetTitleGetValue = viewModelGetTitle.getValue();
                }
            }
            // The coin flag is handled the same way in observer slot 1. safeUnbox turns a missing
            // LiveData or a null value into false.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCoinFlag()
                    viewModelGetCoinFlag = viewModel.getCoinFlag();
                }
                updateLiveDataRegistration(1, viewModelGetCoinFlag);


                // read viewModel.getCoinFlag().getValue()
                viewModelGetCoinFlagGetValue = ViewDataBinding.safeUnbox(viewModelGetCoinFlag != null ? viewModelGetCoinFlag.getValue() : null);
                // As with the milestone blocks, this records the flag's branch in the local copy
                // only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelGetCoinFlagGetValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // true selects ic_coin and false, including an unset flag, selects ic_quiz_crown.
                // The drawable is resolved through the coinIcon view, which the base class holds.
                coinIconAndroidSrc = ViewDataBinding.getDrawableFromResource(coinIcon, viewModelGetCoinFlagGetValue ? R.drawable.ic_coin
                    : R.drawable.ic_quiz_crown);
            }
            // The count uses observer slot 2. safeUnbox turns a missing LiveData or a null Integer
            // into 0, so setCount always gets a primitive.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCount()
                    viewModelGetCount = viewModel.getCount();
                }
                updateLiveDataRegistration(2, viewModelGetCount);


                // read viewModel.getCount().getValue()
                viewModelGetCountGetValue = ViewDataBinding.safeUnbox(viewModelGetCount != null ? viewModelGetCount.getValue() : null);
            }
        }
        // The icon is applied only when the coin-flag group ran, so coinIconAndroidSrc is set
        // whenever this block executes.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.coinIcon, coinIconAndroidSrc);
        }
        // Listeners do not depend on any data, so they are attached only when the invalidate-all
        // bit 0x10 is set, on the first pass and after each invalidateAll. Both callbacks are the
        // same final objects built in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView33.setOnClickListener(mCallback2);
        }
        // Applies every milestone visual computed above. Color ints are wrapped as drawables
        // through Converters.convertColorToDrawable because the bars take the value as a
        // background. The circle markers receive their drawables directly.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(mboundView10Color));
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(mboundView11Color));
            ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(mboundView14Color));
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(mboundView15Color));
            ViewBindingAdapter.setBackground(this.mboundView17, mboundView17Background);
            ViewBindingAdapter.setBackground(this.mboundView18, Converters.convertColorToDrawable(mboundView18Color));
            ViewBindingAdapter.setBackground(this.mboundView19, Converters.convertColorToDrawable(mboundView19Color));
            ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
            ViewBindingAdapter.setBackground(this.mboundView23, Converters.convertColorToDrawable(mboundView23Color));
            ViewBindingAdapter.setBackground(this.mboundView25, Converters.convertColorToDrawable(mboundView25Color));
            ViewBindingAdapter.setBackground(this.mboundView26, mboundView26Background);
            ViewBindingAdapter.setBackground(this.mboundView27, Converters.convertColorToDrawable(mboundView27Color));
            ViewBindingAdapter.setBackground(this.mboundView29, Converters.convertColorToDrawable(mboundView29Color));
            ViewBindingAdapter.setBackground(this.mboundView30, mboundView30Background);
            ViewBindingAdapter.setBackground(this.mboundView31, Converters.convertColorToDrawable(mboundView31Color));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7Color));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(mboundView9Color));
            // Each milestone view gets the MilestoneItem for its threshold. With no view model
            // these items are null, and BindingAdapters.setMilestoneItem receives that null.
            BindingAdapters.setMilestoneItem(this.milestoneFifty, viewModelGetMilestone50);
            BindingAdapters.setMilestoneItem(this.milestoneFive, viewModelGetMilestone5);
            BindingAdapters.setMilestoneItem(this.milestoneFiveHundred, viewModelGetMilestone500);
            BindingAdapters.setMilestoneItem(this.milestoneOneHundred, viewModelGetMilestone100);
            BindingAdapters.setMilestoneItem(this.milestoneSeven, viewModelGetMilestone7);
            BindingAdapters.setMilestoneItem(this.milestoneThree, viewModelGetMilestone3);
            BindingAdapters.setMilestoneItem(this.milestoneTwentyFive, viewModelGetMilestone25);
            BindingAdapters.setMilestoneItem(this.milestoneTwoHundredFifty, viewModelGetMilestone250);
        }
        // Repaints the status text whenever the title or view model changed. The five trailing
        // nulls leave the adapter's other optional parameters unset.
        if ((dirtyFlags & 0x19L) != 0) {
            SpannableBindingAdapter.bindText(this.statusText, viewModelGetTitleGetValue, null, null, null, null, null);
        }
        // Passes the unboxed count, which is 0 when no value exists, to the count view.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setCount(this.tvCount, viewModelGetCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 1 for the root layout
        // and 2 for mboundView33. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap that arrives while no view model is set does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Both sources end in the same handleClick call, so a tap on the root and a
                    // tap on mboundView33 cannot be told apart by the view model.
                    viewModel.handleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.quiz.milestone.QuizMilestoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard as case 1. The local copy makes the check and the call use the
                // same reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Calls the same handler as case 1.
                    viewModel.handleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): coinFlag
        flag 2 (0x4L): count
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
