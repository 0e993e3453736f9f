/*
 * Binds one row of a follow list to a FollowUserViewModel and a FollowsListener. The row shows the
 * avatar and handle, switches between the follow and following button layouts, and hides those
 * buttons for the session user or while a follow request is loading. Setters and observers only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * just the views whose inputs changed. Taps on the row and on the button container pass through
 * two ClickListener instances into onClick, which forwards them to the listener, and the two
 * included button bindings are kept in step for invalidation, lifecycle owner and pending-binding
 * checks.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.api.models.BasicUser;
import com.application.krikey.api.models.FollowUserViewModel;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.profile.follows.FollowsListener;

public class FollowingUsersListItemBinding extends FollowingUsersListItemBindingBase implements
        ClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 3 of the 8 mapped slots is the follow-button container, which hosts the two
        // included button layouts that mapBindings places in slots 5 and 6.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(3,
                new String[]{"component_follow_button", "component_following_button"},
                new int[]{5, 6},
                new int[]{com.application.krikey.R.layout.component_follow_button,
                        com.application.krikey.R.layout.component_following_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The avatar container has no binding expression, so it is found by its id and stored in
        // slot 7.
        VIEWS_WITH_IDS.put(com.application.krikey.R.id.avatar_container, 7);
    }

    private final ConstraintLayout rootLayout;
    private final ImageView avatarView;
    private final LottieAnimationView lottieView;
    // listeners
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener followClickListener;
    /**
     * Starts with every bit set so the first pass treats everything as changed. The bits mean: 0x1
     * following-button binding, 0x2 follow-loading LiveData, 0x4 following LiveData, 0x8
     * follow-button binding, 0x10 listener, 0x20 view model and 0x40 full refresh.
     */
    private long dirtyFlags = -1L;

    public FollowingUsersListItemBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private FollowingUsersListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundingViews) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // The casts rely on the slot layout set up by INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, root, 4, (android.widget.FrameLayout) boundingViews[7],
              (com.application.krikey.databinding.FollowButtonBinding) boundingViews[5],
              (android.widget.FrameLayout) boundingViews[3],
              (com.application.krikey.databinding.FollowingButtonBinding) boundingViews[6],
              (android.widget.TextView) boundingViews[2]);
        // Clearing the tags drops the binding markers that mapBindings used to locate each view.
        this.followButtonContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) boundingViews[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) boundingViews[1];
        this.avatarView.setTag(null);
        this.lottieView = (LottieAnimationView) boundingViews[4];
        this.lottieView.setTag(null);
        this.userHandleText.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new ClickListener(this, 1);
        this.followClickListener = new ClickListener(this, 2);
        // Sets the 0x40 full-refresh bit, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the same lock the setters use. The included buttons also
        // count, because their bindings are run from this binding's executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (followButton.hasPendingBindings()) {
            return true;
        }
        if (followingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than adding to them, because 0x40 alone is
            // enough: every mask tested in executeBindings contains it.
            dirtyFlags = 0x40L;
        }
        followButton.invalidateAll();
        followingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included buttons observe their LiveData with the same owner as this
        // row.
        followButton.setLifecycleOwner(lifecycleOwner);
        followingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Slots 1 and 2 are the LiveData
        // registered in executeBindings, and slots 0 and 3 are the included button bindings.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFollowingButton((com.application.krikey.databinding.FollowingButtonBinding) object, fieldId);
            case 1:
                return onChangeFollowLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeFollowing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeFollowButton((com.application.krikey.databinding.FollowButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollowingButton(
            com.application.krikey.databinding.FollowingButtonBinding FollowingButton, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowing(androidx.lifecycle.MutableLiveData<Boolean> following, int fieldId) {
        // Sets 0x4, which lies in the 0x64 and 0x66 masks, so only the follow/following visibility
        // block runs again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowButton(
            com.application.krikey.databinding.FollowButtonBinding FollowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowLoading(androidx.lifecycle.MutableLiveData<Boolean> followLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 lies in the 0x62 mask, so a change in loading reruns the container
                // visibility and animation updates but not the avatar or handle.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* setters */
    public void setListener(FollowsListener listener) {
        // No mask in executeBindings includes 0x10, and onClick reads mListener at tap time, so a
        // new listener takes effect on the next tap. 31 is the variable id that setVariable
        // matches.
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(FollowUserViewModel viewModel) {
        // 0x20 lies in every data mask (0x62, 0x60, 0x64), so a new view model refreshes all bound
        // values and re-registers its LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 31 or 65, telling the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((FollowsListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FollowUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FollowUserViewModel viewModel = mViewModel;
        // The defaults cover the case where no view model is set: 0 is View.VISIBLE, booleans are
        // false and values are null.
        int followButtonContainerVisibility = 0;
        boolean viewModelIsSessionUser = false;
        boolean followLoading = false;
        int followingButtonVisibility = 0;
        int followButtonVisibility = 0;
        java.lang.Boolean followLoadingGetValue = null;
        BasicUser viewModelUser = null;
        String viewModelUserUserHandle = null;

        // 0x66 is the union of the three data masks below. For example, after invalidateAll (0x40)
        // every block runs, while after a following change (0x4) only the 0x64 block does.
        if ((dirtyFlags & 0x66L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsFollowLoading = null;

                if (viewModel != null) {
                    // read viewModel.isFollowLoading()
                    viewModelIsFollowLoading = viewModel.isFollowLoading();
                    // read viewModel.isSessionUser()
                    viewModelIsSessionUser = viewModel.isSessionUser();
                }


                // Moves the observer to the current loading LiveData, so its later changes reach
                // onFieldChange as field 1.
                updateLiveDataRegistration(1, viewModelIsFollowLoading);


                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsSessionUser) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (viewModelIsFollowLoading != null) {
                    // read viewModel.isFollowLoading().getValue()
                    followLoadingGetValue = viewModelIsFollowLoading.getValue();
                }
                // read safeUnbox(viewModel.isFollowLoading().getValue())
                followLoading = ViewDataBinding.safeUnbox(followLoadingGetValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUser()
                    viewModelUser = viewModel.getUser();
                }


                if (viewModelUser != null) {
                    // read viewModel.getUser().getUserHandle()
                    viewModelUserUserHandle = viewModelUser.getUserHandle();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsFollowing = null;

                if (viewModel != null) {
                    // read viewModel.isFollowing()
                    viewModelIsFollowing = viewModel.isFollowing();
                }


                // The following LiveData is observed the same way and reported as field 2.
                updateLiveDataRegistration(2, viewModelIsFollowing);


                // read safeUnbox(viewModel.isFollowing().getValue())
                boolean isFollowing = ViewDataBinding.safeUnbox(
                        viewModelIsFollowing != null ? viewModelIsFollowing.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (isFollowing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                boolean notFollowing = !isFollowing;
                // read viewModel.isFollowing().getValue() ? View.VISIBLE : View.INVISIBLE
                followingButtonVisibility = isFollowing ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (notFollowing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isFollowing().getValue() ? View.INVISIBLE : View.VISIBLE
                followButtonVisibility = notFollowing ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // the follow buttons are hidden for the session user and while a follow request loads
            boolean hideFollowButtons = viewModelIsSessionUser ? true : followLoading;
            if ((dirtyFlags & 0x62L) != 0) {
                if (hideFollowButtons) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (hideFollowButtons) {
                followButtonContainerVisibility = View.INVISIBLE;
            }
        }


        if ((dirtyFlags & 0x64L) != 0) {
            // Visibility is set on the included layouts' roots from here, before their own
            // bindings run at the end of this method.
            this.followButton.getRoot().setVisibility(followButtonVisibility);
            this.followingButton.getRoot().setVisibility(followingButtonVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener objects are final, so they are attached only on a full refresh.
            this.followButtonContainer.setOnClickListener(followClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.followButtonContainer.setVisibility(followButtonContainerVisibility);
            // Both Lottie adapters receive the loading value: the raw Boolean for the animation
            // and the unboxed flag for playback.
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.lottieView, null, null, null, null, null, null, null, null, followLoadingGetValue);
            com.application.krikey.binding.adapters.LottieBindingAdapters.bindAnimation(this.lottieView, followLoading, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs when the view model changes or on a full refresh. The user is read directly and
            // not observed, so a changed user only shows after another setViewModel call.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.avatarView, viewModelUser, null, null, null, null, null, null, null, null, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userHandleText, viewModelUserUserHandle);
        }
        // The included buttons are bound last, after this pass has set their visibility.
        executeBindingsOn(followButton);
        executeBindingsOn(followingButton);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // The fields are copied once so every check uses the same values. With no listener the tap
        // does nothing, while a null view model is passed on as is.
        final com.application.krikey.ui.profile.follows.FollowsListener listener = mListener;
        final com.application.krikey.api.models.FollowUserViewModel viewModel = mViewModel;
        if (listener != null) {
            switch (sourceId) {
                case 2: {
                    listener.onFollowButtonClicked(viewModel);
                    break;
                }
                case 1: {
                    listener.onUserClicked(viewModel);
                    break;
                }
            }
        }
    }

}
