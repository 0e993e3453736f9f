/*
 * Connects a Yaatra challenge profile screen to a ProfileChallengeViewModel. The view model's
 * challenge badge fills the countdown, date, qualification and medal views. Its
 * previous-challenges list and item binder feed a RecyclerView, and its loading LiveData drives
 * the swipe-refresh widget. Setting the view model, or a change in any of the three observed
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes the bits and
 * refreshes only the matching views. A pull-to-refresh calls loadData(true) on the view model.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.krikey.R;

public class YaatraChallengeBinding extends BaseYaatraChallengeBinding implements com.application.krikey.generated.listeners.ProfileRefreshListener.ProfileRefreshCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // No other layout is included, so mapBindings has no child bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions. Slots 7 and 8 are mapped only so the base
        // class receives them, and they get no setTag(null) below.
        sViewsWithIds.put(R.id.parentScroll, 7);
        sViewsWithIds.put(R.id.previousChallengeTitle, 8);
    }
    /**
     * Bits: 0x1 challenge list, 0x2 badge, 0x4 loading, 0x8 view model replaced, 0x10 full rebind.
     * It starts all set until invalidateAll assigns 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback refreshCallback;

    public YaatraChallengeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YaatraChallengeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields: local ids 0 (list), 1 (badge) and 2 (loading).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.drawChallengeCountDown.setTag(null);
        this.drawDateText.setTag(null);
        this.drawnChallengeStartText.setTag(null);
        this.medalImage.setTag(null);
        this.medalText.setTag(null);
        this.ofChallenges.setTag(null);
        this.previousChallenges.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new com.application.krikey.generated.listeners.ProfileRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c) includes 0x10, so a full
                // invalidate reruns every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast fails for a non-null object of another type, while null is allowed and
            // clears the view model.
            setViewModel((com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 belongs to all three branch masks, so a new view model rereads the list, badge
            // and loading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 list, 1 badge, 2
        // loading. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChallenge((androidx.databinding.ObservableList<com.application.krikey.api.models.PreviousChallenge>) object, fieldId);
            case 1 :
                return onChangeBadge((androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.ChallengeBadge>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallenge(androidx.databinding.ObservableList<com.application.krikey.api.models.PreviousChallenge> challengesList, int fieldId) {
        // Only field id 0, a whole-object change, is treated as dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBadge(androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.ChallengeBadge> challengeBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means changes that arrive during the
            // view updates schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelDrawChallengeCount = null;
        com.application.krikey.api.models.ChallengeBadge viewModelChallengeBadgeValue = null;
        androidx.databinding.ObservableList<com.application.krikey.api.models.PreviousChallenge> viewModelChallengesList = null;
        com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.application.krikey.api.models.ChallengeBadge> viewModelChallengeBadge = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelChallengeBadgeValueQualifications = null;
        com.application.krikey.api.models.Urls viewModelChallengeBadgeValueUrlsEarned = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.application.krikey.api.models.PreviousChallenge> viewModelChallengesOnItemBind = null;
        java.lang.String viewModelChallengeBadgeValueName = null;
        java.lang.String viewModelChallengeBadgeValueCountDown = null;
        java.lang.String viewModelChallengeBadgeValueChallengeCount = null;
        java.lang.Boolean viewModelLoadingValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is list|view model|full. A badge-only change (0x2) does not rebuild the
            // RecyclerView.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengesList
                        viewModelChallengesList = viewModel.getChallengesList();
                        // read viewModel.challengesOnItemBind
                        viewModelChallengesOnItemBind = viewModel.getChallengesOnItemBind();
                    }
                    // This is registered even when null, which drops observation of a previous
                    // list after the view model is cleared.
                    updateRegistration(0, viewModelChallengesList);
            }
            // Mask 0x1a is badge|view model|full.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeBadge
                        viewModelChallengeBadge = viewModel.getChallengeBadge();
                    }
                    // Observing the badge LiveData means a new badge value comes back through
                    // onChangeBadge and sets 0x2.
                    updateLiveDataRegistration(1, viewModelChallengeBadge);


                    // read viewModel.challengeBadge.getValue()
                    viewModelChallengeBadgeValue = viewModelChallengeBadge != null ? viewModelChallengeBadge.getValue() : null;


                // When the badge has no value, all five fields stay null, so the text views are
                // cleared and the image receives no URL. drawChallengeCountWord takes no null, so a
                // missing count leaves its text empty.
                if (viewModelChallengeBadgeValue != null) {
                    // read viewModel.challengeBadge.getValue().getQualifications()
                    viewModelChallengeBadgeValueQualifications = viewModelChallengeBadgeValue.getQualifications();
                    // read viewModel.challengeBadge.getValue().getName()
                    viewModelChallengeBadgeValueName = viewModelChallengeBadgeValue.getName();
                    // read viewModel.challengeBadge.getValue().getCountDown()
                    viewModelChallengeBadgeValueCountDown = viewModelChallengeBadgeValue.getCountDown();
                    // read viewModel.challengeBadge.getValue().getUrlsEarned()
                    viewModelChallengeBadgeValueUrlsEarned = viewModelChallengeBadgeValue.getUrlsEarned();
                    // read viewModel.challengeBadge.getValue().getChallengeCount()
                    viewModelChallengeBadgeValueChallengeCount = viewModelChallengeBadgeValue.getChallengeCount();
                }
                    // read viewModel.drawChallengeCountWord(viewModel.challengeBadge.getValue().getChallengeCount())
                    viewModelDrawChallengeCount = viewModel != null && viewModelChallengeBadgeValueChallengeCount != null ? viewModel.drawChallengeCountWord(viewModelChallengeBadgeValueChallengeCount) : null;
            }
            // Mask 0x1c is loading|view model|full. The boxed value is kept as is, including null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
            }
        }
        // All badge-driven views are updated together whenever the badge or view model changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawChallengeCountDown, viewModelDrawChallengeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawDateText, viewModelChallengeBadgeValueCountDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawnChallengeStartText, viewModelChallengeBadgeValueQualifications);
            // Only the earned-URL position is filled; every other image argument is null.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.medalImage, null, null, null, null, null, null, null, viewModelChallengeBadgeValueUrlsEarned, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalText, viewModelChallengeBadgeValueName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the boxed loading value, so null reaches the adapter when nothing has been
            // loaded.
            com.application.krikey.binding.adapters.SwipeRefreshBindingAdapters.bindRefreshing(this.ofChallenges, viewModelLoadingValue, this.refreshCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sends the item binder and list to the RecyclerView. Both are null when there is no
            // view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.previousChallenges, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelChallengesOnItemBind), viewModelChallengesList, null, null, null, null);
        }
    }
    @Override
    public final void onRefresh(int sourceId ) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengeViewModel viewModel = this.viewModel;



        // The local copy guards against the field changing between the check and the call. Without
        // a view model, a refresh is ignored.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.loadData(true);
        }
    }
}
