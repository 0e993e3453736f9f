/*
 * Binds a quiz screen to a TwoTruthsViewModel. Five LiveData strings from the view model are
 * observed and pushed into an image and four text views, and taps on three of those views become
 * selectOption calls with indexes 0 to 2. Setters, LiveData callbacks and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them
 * and refreshes only the views whose bits are set. Click handling reads mViewModel at tap time, so
 * clicks follow the current view model without the listeners being attached again.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel;

public class TwoTruthsBinding extends TwoTruthsBindingBase implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 6 to 8. With the root at 0 and
        // the bound views at 1 to 5, they fill the array of 9 that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerIcon, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Each of the three listeners is a ClickListener that carries this binding and a fixed id (1,
     * 2 or 3), which onClick switches on. They are created once, and executeBindings attaches them
     * only on a full refresh.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Receives the id of the ClickListener that fired and forwards it to the view model: id 1
     * selects option 0, id 2 selects option 1 and id 3 selects option 2. Nothing happens when no
     * view model is set, and ids outside 1 to 3 fall through the switch with no effect.
     */
    @Override
    public final void onClick(int id, View arg1) {
        switch(id) {
            case 1:
                {
                    // localize variables for thread safety
                    // viewModel
                    TwoTruthsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = viewModel != null;
                    if (viewModelJavaLangObjectNull) {




                        viewModel.selectOption(0);
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // viewModel
                    TwoTruthsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = viewModel != null;
                    if (viewModelJavaLangObjectNull) {




                        viewModel.selectOption(1);
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    // viewModel
                    TwoTruthsViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = viewModel != null;
                    if (viewModelJavaLangObjectNull) {




                        viewModel.selectOption(2);
                    }
                    break;
                }
        }
    }

    // fields
    private long mDirtyFlags = -1L;


    /**
     * Public entry point: mapBindings walks the root view once and fills an array of 9 views,
     * which the private constructor then unpacks into typed fields.
     */
    public TwoTruthsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TwoTruthsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching slots 0 to 4 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings.
        this.headingImage.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mRootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        mCallback3 = new com.application.krikey.generated.listeners.ClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings reads all five LiveData and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes
        // nothing. The cast throws ClassCastException if the object is not a TwoTruthsViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-refresh bit 0x40 instead of OR-ing it in. Every
            // mask tested in executeBindings includes 0x40, so the next pass re-reads all five
            // LiveData and reattaches the listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of each LiveData mask (0x61 to 0x70), so a new view model makes the
            // next pass re-read and re-register all five. It is not in the listener mask 0x40, so
            // the listeners are left as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered LiveData, by the slot it was registered under in
        // executeBindings, to a handler that sets that slot's dirty bit; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the slot dirty. Returning true lets the
        // base class schedule a rebind, while false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is tested by the 0x68 block in executeBindings, which reads
                    // thirdText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds the 0x70 block, which reads description.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelThirdTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeading = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelSecondTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondText = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        com.application.krikey.ui.quiz.twotruths.TwoTruthsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThirdText = null;
        java.lang.String viewModelHeadingGetValue = null;
        java.lang.String viewModelFirstTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstText = null;

        // Bit layout: 0x1 heading, 0x2 firstText, 0x4 secondText, 0x8 slot 3 (thirdText), 0x10
        // slot 4 (description), 0x20 view model and 0x40 full refresh; 0x7f covers all of them.
        // Each block below tests its own bit plus 0x20 and 0x40, for example 0x61 = 0x40 | 0x20 |
        // 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.heading
                    viewModelHeading = viewModel != null ? viewModel.getHeading() : null;
                    // Registering under slot 0 makes later emissions arrive in onFieldChange as
                    // localFieldId 0. Registering null, when there is no view model, drops the
                    // earlier observation for that slot.
                    updateLiveDataRegistration(0, viewModelHeading);


                // A missing view model or LiveData leaves the value null, and the view is then set
                // from null.
                if (viewModelHeading != null) {
                    // read viewModel.heading.getValue()
                    viewModelHeadingGetValue = viewModelHeading.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.firstText
                    viewModelFirstText = viewModel != null ? viewModel.getFirstText() : null;
                    updateLiveDataRegistration(1, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.firstText.getValue()
                    viewModelFirstTextGetValue = viewModelFirstText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.secondText
                    viewModelSecondText = viewModel != null ? viewModel.getSecondText() : null;
                    updateLiveDataRegistration(2, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read viewModel.secondText.getValue()
                    viewModelSecondTextGetValue = viewModelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.thirdText
                    viewModelThirdText = viewModel != null ? viewModel.getThirdText() : null;
                    // thirdText is registered under slot 3, whose change handler sets bit 0x8, so
                    // this block tests 0x68.
                    updateLiveDataRegistration(3, viewModelThirdText);


                if (viewModelThirdText != null) {
                    // read viewModel.thirdText.getValue()
                    viewModelThirdTextGetValue = viewModelThirdText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.description
                    viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                    // description goes to slot 4 and bit 0x10, so this block tests 0x70.
                    updateLiveDataRegistration(4, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
        }
        // Example: a new heading value sets only 0x1, so this is the only view updated. The image
        // is reloaded with the heading string as loadImage's third argument and every other
        // argument null.
        if ((dirtyFlags & 0x61L) != 0) {

            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.headingImage, null, viewModelHeadingGetValue, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Only a full refresh attaches listeners: firstTextView gets id 1 (option 0),
        // secondTextView id 2 (option 1) and thirdTextView id 3 (option 2).
        if ((dirtyFlags & 0x40L) != 0) {

            this.firstTextView.setOnClickListener(mCallback1);
            this.secondTextView.setOnClickListener(mCallback2);
            this.thirdTextView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // descriptionTextView follows bit 0x10 and thirdTextView below follows bit 0x8,
            // matching the slots their LiveData were registered under.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelThirdTextGetValue);
        }
    }

}
