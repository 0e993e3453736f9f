/*
 * Binds the profile follows screen to a FollowsViewModel. The view model's LiveData for followers,
 * following, loading, follow type and search text feed two recycler views, a Lottie animation and
 * a search field, and edits in the search field are written back. Each change only sets a bit in
 * mDirtyFlags, and executeBindings() later takes those bits and refreshes just the views whose mask overlaps
 * them. Bits 0x1 to 0x10 track the five observed values (local field ids 0 to 4), 0x20 marks a new
 * view model and 0x40 a full rebind, so 0x7f covers everything.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.R;
import com.application.krikey.api.models.FollowUserViewModel;
import com.application.krikey.binding.adapters.LottieBindingAdapters;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.ui.profile.follows.FollowsTab;
import com.application.krikey.ui.profile.follows.FollowsViewModel;
import com.google.android.material.tabs.TabLayout;

public class ProfileFollowsBinding extends FragmentProfileFollowsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expressions to their slots in the bindings
     * array: tabLayout to 5 and divider to 6, which the private constructor passes on to the base
     * class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private final ConstraintLayout rootLayout;
    private final LottieAnimationView animationView;
    // Two-way binding: pushes the edited search text back into the view model.
    private androidx.databinding.InverseBindingListener mSearchTextCallback = new androidx.databinding.InverseBindingListener(){
                @Override
                public void onChange() {
                    String tempSearchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
                    FollowsViewModel tempViewModel = viewModel;
                    // Holds true when a view model is set, whatever the variable's name suggests.
                    boolean viewModelJavaLangObjectNull = (tempViewModel) != (null);
                    boolean viewModelJavaLangObjectNullLiveDataJavaLangStringNull = false;
                    androidx.lifecycle.MutableLiveData<String> viewModelSearchText = null;

                    // The text is written only when both the view model and its getSearchText()
                    // are non-null; if either is missing, the edited text is not stored anywhere.
                    if (viewModelJavaLangObjectNull) {
                        viewModelSearchText = tempViewModel.getSearchText();

                        viewModelJavaLangObjectNullLiveDataJavaLangStringNull = (viewModelSearchText) != (null);
                        if (viewModelJavaLangObjectNullLiveDataJavaLangStringNull) {
                            viewModelSearchText.setValue(tempSearchText);
                        }
                    }
                }
            };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with 0x40 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ProfileFollowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, as the casts below show: 0 root layout, 1 search field, 2 followers list, 3
        // following list, 4 animation, 5 tab layout, 6 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileFollowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 lines up with the five local field ids, 0 to 4, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
                , (View) bindings[6]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (EditText) bindings[1]
                , (TabLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animationView = (LottieAnimationView) bindings[4];
        this.animationView.setTag(null);
        this.followersRecyclerView.setTag(null);
        this.followingRecyclerView.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings() pass sets every view and attaches the search-text
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                setViewModel((com.application.krikey.ui.profile.follows.FollowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FollowsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-value mask in executeBindings(), so a new view model makes every
            // LiveData be fetched and read again on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowers((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.application.krikey.api.models.FollowUserViewModel>>) object, fieldId);
            case 1 :
                return onChangeFollowing((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.application.krikey.api.models.FollowUserViewModel>>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFollowType((androidx.lifecycle.MutableLiveData<com.application.krikey.ui.profile.follows.FollowsTab>) object, fieldId);
            case 4 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field id 0 is the getFollowers() LiveData registered in executeBindings(), so bit 0x1 refreshes
     * followersRecyclerView through mask 0x61. Only field id 0 marks the bit.
     */
    private boolean onChangeFollowers(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.application.krikey.api.models.FollowUserViewModel>> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field id 1 is the getFollowing() LiveData; bit 0x2 refreshes followingRecyclerView
     * through mask 0x62.
     */
    private boolean onChangeFollowing(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.application.krikey.api.models.FollowUserViewModel>> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redraws the loading animation and its visibility through mask 0x64.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-evaluates which of the two lists is shown, through mask 0x68.
     */
    private boolean onChangeFollowType(androidx.lifecycle.MutableLiveData<com.application.krikey.ui.profile.follows.FollowsTab> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 copies the search LiveData's value into searchEditText through mask 0x70.
     */
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowsViewModel viewModel = this.viewModel;
        com.application.krikey.ui.profile.follows.FollowsTab viewModelFollowTypeGetValue = null;
        androidx.paging.PagedList<com.application.krikey.api.models.FollowUserViewModel> viewModelFollowersGetValue = null;
        androidx.paging.PagedList<com.application.krikey.api.models.FollowUserViewModel> viewModelFollowingGetValue = null;
        int viewModelJavaLangObjectNullViewGONEViewVISIBLEViewModelJavaLangObjectNull = 0;
        boolean loadingBooleanValue = false;
        java.lang.String searchTextValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.application.krikey.api.models.FollowUserViewModel> viewModelFollowProfiles = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<com.application.krikey.api.models.FollowUserViewModel> viewModelProfileDiffUtil = null;
        LiveData<java.lang.Boolean> loading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchText = null;
        LiveData<androidx.paging.PagedList<FollowUserViewModel>> viewModelFollowers = null;
        LiveData<androidx.paging.PagedList<FollowUserViewModel>> viewModelFollowing = null;
        LiveData<FollowsTab> viewModelFollowType = null;
        boolean viewModelJavaLangObjectNull5 = false;
        int viewModelJavaLangObjectNullViewGONEViewVISIBLE2 = 0;
        boolean viewModelJavaLangObjectNull6 = false;
        java.lang.Boolean loadingGetValue = null;


        // 0x7f is the union of all seven bits; when none is set, no LiveData is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                            if(viewModel != null) {
                                viewModelFollowers = viewModel.getFollowers();
                            }
                        // Registers the followers LiveData under local field id 0, even when no
                        // view model gave one, which ties it to onChangeFollowers and bit 0x1.
                        updateLiveDataRegistration(0, viewModelFollowers);
                            viewModelFollowersGetValue = viewModelFollowers != null ? viewModelFollowers.getValue(): null;
                }
                // Both recycler views share the item binding and diff callback. Mask 0x63
                // therefore fetches them whenever either list (0x1 or 0x2) changes; otherwise an
                // update to only one list would bind it with nulls.
                if ((dirtyFlags & 0x63L) != 0) {
                        if (viewModel != null) {
                            viewModelFollowProfiles = viewModel.getItemBinding();
                            viewModelProfileDiffUtil = viewModel.getDiffCallback();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                            if(viewModel != null) {
                                viewModelFollowing = viewModel.getFollowing();
                            }
                        updateLiveDataRegistration(1, viewModelFollowing);
                            viewModelFollowingGetValue = viewModelFollowing != null ? viewModelFollowing.getValue(): null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                            if(viewModel != null) {
                                loading = viewModel.isLoading();
                            }
                        updateLiveDataRegistration(2, loading);
                            loadingGetValue = loading != null ? loading.getValue(): null;
                                loadingBooleanValue = ViewDataBinding.safeUnbox(loadingGetValue);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                            if(viewModel != null) {
                                viewModelFollowType = viewModel.getSelectedTab();
                            }
                        updateLiveDataRegistration(3, viewModelFollowType);
                            viewModelFollowTypeGetValue = viewModelFollowType != null ? viewModelFollowType.getValue(): null;
                                // Only an exact FOLLOWING or FOLLOWERS value makes a list visible,
                                // and a null value hides both. Example: FOLLOWERS gives followers
                                // VISIBLE and following GONE.
                                viewModelJavaLangObjectNull5 = (viewModelFollowTypeGetValue) == (com.application.krikey.ui.profile.follows.FollowsTab.FOLLOWING);
                                viewModelJavaLangObjectNull6 = (viewModelFollowTypeGetValue) == (com.application.krikey.ui.profile.follows.FollowsTab.FOLLOWERS);
                                if((dirtyFlags & 0x68L) != 0) {
                                    if(viewModelJavaLangObjectNull5) {
                                            dirtyFlags |= 0x100L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80L;
                                    }
                                }
                                if((dirtyFlags & 0x68L) != 0) {
                                    if(viewModelJavaLangObjectNull6) {
                                            dirtyFlags |= 0x400L;
                                    }
                                    else {
                                            dirtyFlags |= 0x200L;
                                    }
                                }
                            viewModelJavaLangObjectNullViewGONEViewVISIBLE2 = viewModelJavaLangObjectNull5 ? android.view.View.VISIBLE : android.view.View.GONE;
                                viewModelJavaLangObjectNullViewGONEViewVISIBLEViewModelJavaLangObjectNull = viewModelJavaLangObjectNull6 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                            if(viewModel != null) {
                                searchText = viewModel.getSearchText();
                            }
                        // Registers the search LiveData under local field id 4, which ties it to
                        // onChangeSearchText and bit 0x10.
                        updateLiveDataRegistration(4, searchText);
                            searchTextValue = searchText != null ? searchText.getValue(): null;
                }
        }
        if((dirtyFlags & 0x64L) != 0) {
            // Both calls use mask 0x64: the visibility receives the raw Boolean, which may be null,
            // and the animation call receives the converted boolean.
            ViewBindingAdapters.bindView(this.animationView, null, null, null, null, null, null, null, null, loadingGetValue);
            LottieBindingAdapters.bindAnimation(this.animationView, loadingBooleanValue, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.followersRecyclerView.setVisibility(viewModelJavaLangObjectNullViewGONEViewVISIBLEViewModelJavaLangObjectNull);
            this.followingRecyclerView.setVisibility(viewModelJavaLangObjectNullViewGONEViewVISIBLE2);
        }
        // Each list refreshes only on its own bit, a new view model or a full rebind, but both use
        // the item binding and diff callback fetched under 0x63.
        if ((dirtyFlags & 0x61L) != 0) {
                me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters.setAdapter(followersRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelFollowProfiles), viewModelFollowersGetValue,
                    null,
                    null,
                    null,
                    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelProfileDiffUtil));
        }
        if ((dirtyFlags & 0x62L) != 0) {
                me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters.setAdapter(followingRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelFollowProfiles), viewModelFollowingGetValue,
                    null,
                    null,
                    null,
                    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelProfileDiffUtil));
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // Writes searchTextValue into the field whenever the search LiveData or the view
                // model changes, or on a full rebind.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(searchEditText, searchTextValue);
        }
        // The text-change callback is attached only on a full rebind (0x40), which means once
        // after invalidateAll() and not on every text update.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, mSearchTextCallback);
        }
    }

}
