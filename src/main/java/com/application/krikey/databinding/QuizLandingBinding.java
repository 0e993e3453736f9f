/*
 * Connects a quiz landing screen to a QuizLandingViewModel. The view model exposes four boolean
 * LiveData values: loading, error, empty and visible. Each value controls the visibility of one
 * view, and three buttons forward their clicks back to the view model. Setting a view model,
 * calling invalidateAll, or receiving a LiveData change each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then reads only the values whose bits are set and applies the matching
 * visibility. All reads and writes of the flags happen under the binding's own lock.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.quiz.landing.QuizLandingViewModel;

public class QuizLandingBinding extends AbstractQuizLandingBinding implements ClickListener.ClickHandler {

    /**
     * Bit meanings used by the methods below: 0x1 isLoading changed, 0x2 hasError changed, 0x4
     * isEmpty changed, 0x8 isVisible changed, 0x10 view model replaced, 0x20 full invalidate. The
     * initial -1 is replaced with 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final LottieAnimationView animationView;

    static {
        // These three views have ids but no bound expressions. They are mapped by id into slots 5
        // to 7, and their slot numbers follow the slots used by the bound views.
        sViewsWithIds.put(R.id.headerIcon, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.subheader, 7);
    }

    public QuizLandingBinding(DataBindingComponent bindingComponent, View view) {
        // The mapped array has 8 slots. Slot 0 is the root, slots 1 to 3 are the three buttons,
        // slot 4 is the animation view, and slots 5 to 7 are the id-only views listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private QuizLandingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed here is the number of observed local fields. Ids 0 to 3 are used by
        // updateLiveDataRegistration in executeBindings and are dispatched back through
        // onFieldChange.
        super(bindingComponent, view, 4
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.animationView = (LottieAnimationView) bindings[4];
        this.animationView.setTag(null);
        this.actionButton.setTag(null);
        this.emptyButton.setTag(null);
        this.errorButton.setTag(null);
        setRootTag(view);
        // Each listener carries the source id that onClick switches on: 1 for the empty button, 2
        // for the error button and 3 for the action button.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // This call must come after the listeners are created, because the first rebind reads them
        // when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A LiveData change that arrives
        // while the rest of this method runs sets its bit again, so the next pass picks it up
        // instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuizLandingViewModel viewModel = this.mViewModel;
        int viewModelIsVisibleViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsVisibleGetValue = false;
        LiveData<Boolean> viewModelIsVisible = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelHasError = null;
        boolean viewModelIsLoadingGetValue = false;
        LiveData<Boolean> viewModelIsEmpty = null;
        boolean viewModelHasErrorGetValue = false;
        boolean viewModelIsEmptyGetValue = false;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelHasErrorViewGONEViewVISIBLE = 0;

        // 0x3f covers all six bits. Each section below is guarded by its own bit together with
        // 0x10 and 0x20. For example, a change to isEmpty sets only 0x4, so only the 0x34 section
        // runs and only emptyButton is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the LiveData stays null. The registration is then dropped
                    // and safeUnbox yields false, so the animation view becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Local id 0 now observes this LiveData. When its value changes,
                    // onFieldChange(0) sets 0x1, which reruns only this section. Re-registering on
                    // each pass moves the observer to the new LiveData when the view model is
                    // replaced.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            // These bits are OR-ed into the local copy only, so they never reach
                            // mDirtyFlags or hasPendingBindings.
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The same pattern applies for hasError at local id 1: a true value makes errorButton
            // VISIBLE, and false or null makes it GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateLiveDataRegistration(1, viewModelHasError);


                    // read ViewDataBinding.safeUnbox(viewModel.hasError.getValue())
                    viewModelHasErrorGetValue = ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasErrorGetValue) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.hasError.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasErrorViewGONEViewVISIBLE = ((viewModelHasErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isEmpty uses local id 2 and controls emptyButton in the same way.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelIsEmpty);


                    // read ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                    viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isVisible uses local id 3 and controls actionButton. For example, a LiveData holding
            // null unboxes to false, which gives View.GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.getIsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsVisible);


                    // read ViewDataBinding.safeUnbox(viewModel.isVisible.getValue())
                    viewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsVisibleViewGONEViewVISIBLE = ((viewModelIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners are set only on a full invalidate. They look up mViewModel when a click
        // happens, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback3);
            this.emptyButton.setOnClickListener(mCallback1);
            this.errorButton.setOnClickListener(mCallback2);
        }
        // The apply phase reuses the same masks as the read phase, so a view is only updated when
        // its value was actually recomputed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setVisibility(viewModelIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.emptyButton.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.errorButton.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.animationView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        QuizLandingViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Clicks received while no view model is set are ignored. The view model is read at click
        // time, so a click always goes to the view model that is current then.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmptyClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onErrorClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(QuizLandingViewModel viewModel) {
        // Bit 0x10 appears in all four section masks. Replacing the view model therefore re-reads
        // and re-registers every LiveData on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than OR-ing them. Any pending bits are discarded, but
            // 0x20 is part of every mask, so the next pass still recomputes all four values and
            // also attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.viewModel is recognised. For any other id nothing is stored and false is
            // returned.
            if (BR.viewModel == variableId) {
                setViewModel((QuizLandingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The local field ids match the ids used with updateLiveDataRegistration in
        // executeBindings: 0 isLoading, 1 hasError, 2 isEmpty, 3 isVisible.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks the value dirty. Any other field id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
