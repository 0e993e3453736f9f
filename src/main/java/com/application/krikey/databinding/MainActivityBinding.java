/*
 * Binds the main screen's views to a MainViewModel. Each LiveData the view model exposes is
 * observed in its own local slot, and a change to slot n sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits, recomputes only the values whose masks are hit, and
 * pushes drawables, visibilities, dimensions and a menu resource into the views through binding
 * adapters. Two shield-click bindings and a center-tab CTA binding are included as children, and
 * lifecycle owner, invalidation, pending checks and execution are forwarded to them so they stay
 * in step. Setting the view model or invalidating sets a high bit that every mask contains, which
 * forces a full recompute.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.activities.BaseViewModel;
import com.application.krikey.activities.MainViewModel;
import com.application.krikey.layout.VideoUploadProgressView;
import com.application.krikey.ui.common.internetbanner.InternetBanner;
import com.application.krikey.binding.adapters.BindingAdapters;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityBinding extends ActivityMainBinding  {

    /**
     * Sized 14 to match the slots mapBindings fills: index 0 is the root layout, and the includes
     * below put child bindings at slots 10, 11 and 12.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 hosts the CTA include, bound into slot 12. Views 5 and 7 each host
        // the same shield-click layout, bound into slots 10 and 11, so that layout gets two
        // separate bindings.
        includes.setIncludes(0, new String[]{"component_main_center_tab_cta"}, new int[]{12}, new int[]{R.layout.component_main_center_tab_cta});
        includes.setIncludes(5, new String[]{"component_shield_click"}, new int[]{10}, new int[]{R.layout.component_shield_click});
        includes.setIncludes(7, new String[]{"component_shield_click"}, new int[]{11}, new int[]{R.layout.component_shield_click});
        sViewsWithIds = new SparseIntArray();
        // The analytics frame layout is located by its id rather than by a binding tag, and it is
        // placed in slot 13.
        sViewsWithIds.put(R.id.main_activity_analytics_fragment_framelayout, 13);
    }

    /**
     * Child binding registered with setContainedBinding. It is given the view model and is
     * executed at the end of every pass.
     */
    private final ComponentMainCenterTabCtaBinding ctaBinding;
    private final ImageView headerBackground;
    private final ImageView bottomBackground;
    private final ComponentShieldClickBinding shieldTopBinding;
    private final ComponentShieldClickBinding shieldBottomBinding;

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1000. Bits 0 to
     * 10 mark a changed LiveData slot, 0x800 marks a new view model and 0x1000 a full
     * invalidation. All access synchronizes on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Local slot 1 (the banner-visible LiveData) sets bit 0x2. Every handler here follows the rule
     * that slot n sets bit 1 << n, matching the mask 0x1800 | (1 << n) that recomputes that slot's
     * value. A change with a nonzero fieldId is ignored and returns false.
     */
    private boolean onBannerVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 4 (authenticated) sets 0x10, which makes the next pass choose the bottom menu again.
     */
    private boolean onAuthenticatedChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 6 (hideNavigationBar) sets 0x40, which re-runs the navigation bar offset and the bottom
     * background visibility.
     */
    private boolean onHideNavigationBarChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 10 (showShields) sets 0x400, the bit unique to mask 0x1c00.
     */
    private boolean onShowShieldsChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Slot 2 (hideToolbar) sets 0x4, which re-runs the toolbar offset and the header visibility.
     */
    private boolean onHideToolbarChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 8 (showShieldTopContainer) sets 0x100.
     */
    private boolean onShowShieldTopContainerChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 3 (showUploadProgress) sets 0x8.
     */
    private boolean onShowUploadProgressChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 9 (uploadInProgress) sets 0x200.
     */
    private boolean onUploadInProgressChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 512L;
        }
        return true;
    }


    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 14 objects in the slot order set up by
        // includes and sViewsWithIds. The private constructor then casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots that onFieldChange handles (0 through 10). Each
        // cast must match the layout's view type, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 11
                , (BottomNavigationView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (InternetBanner) bindings[6]
                , (FrameLayout) bindings[13]
                , (RelativeLayout) bindings[7]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (VideoUploadProgressView) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.bottomNavigationView.setTag(null);
        this.mainContainer.setTag(null);
        this.internetBanner.setTag(null);
        this.ctaBinding = (ComponentMainCenterTabCtaBinding) bindings[12];
        // Registering each included binding as a child ties it to this binding's rebind
        // scheduling.
        setContainedBinding(this.ctaBinding);
        this.headerBackground = (ImageView) bindings[2];
        this.headerBackground.setTag(null);
        this.bottomBackground = (ImageView) bindings[4];
        this.bottomBackground.setTag(null);
        this.shieldTopBinding = (ComponentShieldClickBinding) bindings[10];
        setContainedBinding(this.shieldTopBinding);
        this.shieldBottomBinding = (ComponentShieldClickBinding) bindings[11];
        setContainedBinding(this.shieldBottomBinding);
        this.shieldBottomContainer.setTag(null);
        this.navigationBarFrame.setTag(null);
        this.shieldTopContainer.setTag(null);
        this.toolbarFrame.setTag(null);
        this.videoUploadProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view before any
        // LiveData has emitted.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted, and it is cast to MainViewModel. Any other id returns
        // false so the caller knows the variable was not consumed.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // Bit 0x800 is in every mask in executeBindings. Replacing the view model therefore
        // re-reads every LiveData and re-registers each slot on the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        // Notifies observers of the viewModel property, then schedules a rebind rather than binding
        // immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to all three children, so their LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.shieldTopBinding.setLifecycleOwner(lifecycleOwner);
        this.shieldBottomBinding.setLifecycleOwner(lifecycleOwner);
        this.ctaBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in local slot n to the handler that sets bit 1 << n. An unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onShowBackgroundsChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onBannerVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onHideToolbarChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onShowUploadProgressChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onAuthenticatedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onShowShieldBottomContainerChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onHideNavigationBarChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onBannerEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onShowShieldTopContainerChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onUploadInProgressChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onShowShieldsChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 (showBackgrounds) sets bit 0x1, the bit unique to mask 0x1801.
     */
    private boolean onShowBackgroundsChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 5 (showShieldBottomContainer) sets 0x20.
     */
    private boolean onShowShieldBottomContainerChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 7 (bannerEnabled) sets 0x80.
     */
    private boolean onBannerEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MainActivityBinding.this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while this pass
            // runs sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against one instance
        // even if setViewModel runs meanwhile.
        BaseViewModel viewModel = mViewModel;
        // A default here is never pushed to a view when its block is skipped, because each view
        // update below is guarded by the same mask as the value it uses.
        Drawable mainBackground = null;
        Drawable headerDrawable = null;
        Drawable bottomDrawable = null;
        boolean bannerVisible = false;
        float toolbarOffset = 0f;
        int headerVisibility = 0;
        int uploadProgressVisibility = 0;
        int bottomMenu = 0;
        int shieldBottomContainerVisibility = 0;
        float navigationBarOffset = 0f;
        int bottomBackgroundVisibility = 0;
        boolean bannerEnabled = false;
        int shieldTopContainerVisibility = 0;
        boolean uploadInProgress = false;
        int shieldVisibility = 0;

        // 0x1fff covers bits 0 to 12, so any pending change enters the compute phase.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Example: 0x1801 is hit by bit 0x1 (showBackgrounds changed), 0x800 (new view model)
            // or 0x1000 (invalidateAll). A change in any other slot, such as 0x400, leaves this
            // block and its three drawables untouched.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<Boolean> showBackgrounds = null;
                if (viewModel != null) {
                    showBackgrounds = viewModel.getShowBackgrounds();
                }
                // Re-registers slot 0 on whichever LiveData the current view model returns, so the
                // observer follows a replaced view model.
                updateLiveDataRegistration(0, showBackgrounds);

                // safeUnbox turns a missing view model, missing LiveData or null value into false,
                // so the no-backgrounds branch is the default.
                boolean showBackgroundsValue = ViewDataBinding.safeUnbox(showBackgrounds != null ? showBackgrounds.getValue() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if(showBackgroundsValue) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // true picks the v2 header, bottom and full backgrounds. false gives black squares
                // for the header and bottom and leaves the main container transparent.
                headerDrawable = (showBackgroundsValue) ? (ViewDataBinding.getDrawableFromResource(this.headerBackground, R.drawable.header_background_v2)) : (ViewDataBinding.getDrawableFromResource(this.headerBackground, R.drawable.black_square));
                bottomDrawable = (showBackgroundsValue) ? (ViewDataBinding.getDrawableFromResource(this.bottomBackground, R.drawable.bottom_background_v2)) : (ViewDataBinding.getDrawableFromResource(this.bottomBackground, R.drawable.black_square));
                mainBackground = ViewDataBinding.getDrawableFromResource(this.mainContainer, showBackgroundsValue ? R.drawable.full_background_v2 : R.drawable.transparent);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> bannerVisibleData = null;
                if (viewModel != null) {
                    bannerVisibleData = viewModel.getBannerVisible();
                }
                // Slot 1 is not turned into a visibility here; the raw boolean goes to
                // BindingAdapters.setBannerVisible.
                updateLiveDataRegistration(1, bannerVisibleData);

                bannerVisible = ViewDataBinding.safeUnbox(bannerVisibleData != null ? bannerVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> hideToolbar = null;
                if (viewModel != null) {
                    hideToolbar = viewModel.getHideToolbar();
                }
                updateLiveDataRegistration(2, hideToolbar);

                boolean hideToolbarValue = ViewDataBinding.safeUnbox(hideToolbar != null ? hideToolbar.getValue() : null);
                if ((dirtyFlags & 0x1804L) != 0) {
                    if(hideToolbarValue) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // Example: hideToolbar true gives the R.dimen.zero dimension and hides the header
                // background. false gives toolbar_height and shows it. getDimension returns
                // pixels.
                toolbarOffset = hideToolbarValue ? this.toolbarFrame.getResources().getDimension(R.dimen.zero) : this.toolbarFrame.getResources().getDimension(R.dimen.toolbar_height);
                headerVisibility = hideToolbarValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> showUploadProgress = null;
                if (viewModel != null) {
                    showUploadProgress = viewModel.getShowUploadProgress();
                }
                updateLiveDataRegistration(3, showUploadProgress);

                boolean showUploadProgressValue = ViewDataBinding.safeUnbox(showUploadProgress != null ? showUploadProgress.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if(showUploadProgressValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // The upload progress view is shown only while the LiveData holds true; null or no
                // view model leaves it GONE.
                uploadProgressVisibility = (showUploadProgressValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<Boolean> authenticated = null;
                if (viewModel != null) {
                    authenticated = viewModel.getAuthenticated();
                }
                updateLiveDataRegistration(4, authenticated);

                boolean authenticatedValue = ViewDataBinding.safeUnbox(authenticated != null ? authenticated.getValue() : null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if(authenticatedValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // An authenticated user gets bottom_menu. false, which includes having no view
                // model yet, gets unauthenticated_bottom_menu.
                bottomMenu = authenticatedValue ? R.menu.bottom_menu : R.menu.unauthenticated_bottom_menu;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Boolean> showShieldBottomContainer = null;
                if (viewModel != null) {
                    showShieldBottomContainer = viewModel.getShowShieldBottomContainer();
                }
                updateLiveDataRegistration(5, showShieldBottomContainer);

                boolean showShieldBottomContainerValue = ViewDataBinding.safeUnbox(showShieldBottomContainer != null ? showShieldBottomContainer.getValue() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if(showShieldBottomContainerValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Both shield containers follow the same rule: VISIBLE only for true, otherwise
                // GONE.
                shieldBottomContainerVisibility = showShieldBottomContainerValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> hideNavigationBar = null;
                if (viewModel != null) {
                    hideNavigationBar = viewModel.getHideNavigationBar();
                }
                updateLiveDataRegistration(6, hideNavigationBar);

                boolean hideNavigationBarValue = ViewDataBinding.safeUnbox(hideNavigationBar != null ? hideNavigationBar.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if(hideNavigationBarValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Works like the toolbar: hiding the navigation bar collapses its frame to the
                // zero dimension and hides the bottom background.
                navigationBarOffset = this.navigationBarFrame.getResources().getDimension(hideNavigationBarValue ? R.dimen.zero : R.dimen.navigation_bar_background_height);
                bottomBackgroundVisibility = hideNavigationBarValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<Boolean> bannerEnabledData = null;
                if (viewModel != null) {
                    bannerEnabledData = viewModel.getBannerEnabled();
                }
                updateLiveDataRegistration(7, bannerEnabledData);

                // Kept as a raw boolean for BindingAdapters.setBannerEnabled and applied
                // separately from the banner visibility of slot 1.
                bannerEnabled = ViewDataBinding.safeUnbox(bannerEnabledData != null ? bannerEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Boolean> showShieldTopContainer = null;
                if (viewModel != null) {
                    showShieldTopContainer = viewModel.getShowShieldTopContainer();
                }
                updateLiveDataRegistration(8, showShieldTopContainer);

                boolean showShieldTopContainerValue = ViewDataBinding.safeUnbox(showShieldTopContainer != null ? showShieldTopContainer.getValue() : null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if(showShieldTopContainerValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                shieldTopContainerVisibility = showShieldTopContainerValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<Boolean> uploadInProgressData = null;
                if (viewModel != null) {
                    uploadInProgressData = viewModel.getUploadInProgress();
                }
                updateLiveDataRegistration(9, uploadInProgressData);

                uploadInProgress = ViewDataBinding.safeUnbox(uploadInProgressData != null ? uploadInProgressData.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<Boolean> showShields = null;
                if (viewModel != null) {
                    showShields = viewModel.getShowShields();
                }
                updateLiveDataRegistration(10, showShields);

                boolean showShieldsValue = ViewDataBinding.safeUnbox(showShields != null ? showShields.getValue() : null);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if(showShieldsValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // A single value drives the roots of both included shield-click layouts.
                shieldVisibility = showShieldsValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // bottomMenu holds a menu resource id, which BindingAdapters.setBottomMenu applies to
            // the navigation view.
            BindingAdapters.setBottomMenu(this.bottomNavigationView, bottomMenu);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapter.setBackground(this.mainContainer, mainBackground);
            ImageViewBindingAdapter.setImageDrawable(this.headerBackground, headerDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.bottomBackground, bottomDrawable);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdapters.setBannerEnabled(this.internetBanner, bannerEnabled);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapters.setBannerVisible(this.internetBanner, bannerVisible);
        }
        // The CTA child needs only the view model itself. It is handed over on a new view model or
        // full invalidation (bits 0x1800), not on LiveData changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.ctaBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.headerBackground.setVisibility(headerVisibility);
            // Only the first dimension argument is given. The remaining nulls are passed to
            // ViewBindingAdapters.bindView as they are.
            ViewBindingAdapters.bindView(this.toolbarFrame, toolbarOffset, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.bottomBackground.setVisibility(bottomBackgroundVisibility);
            ViewBindingAdapters.bindView(this.navigationBarFrame, navigationBarOffset, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Visibility is set on each child's root view, so the whole included layout appears or
            // disappears together.
            this.shieldTopBinding.getRoot().setVisibility(shieldVisibility);
            this.shieldBottomBinding.getRoot().setVisibility(shieldVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.shieldBottomContainer.setVisibility(shieldBottomContainerVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.shieldTopContainer.setVisibility(shieldTopContainerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The upload view's visibility (slot 3) and its in-progress state (slot 9) come from
            // separate LiveData and update independently.
            this.videoUploadProgress.setVisibility(uploadProgressVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapters.setUploadInProgress(this.videoUploadProgress, uploadInProgress);
        }
        // The children run after ctaBinding has been given its view model, so they bind against
        // the current one in the same pass.
        ViewDataBinding.executeBindingsOn(this.shieldTopBinding);
        ViewDataBinding.executeBindingsOn(this.shieldBottomBinding);
        ViewDataBinding.executeBindingsOn(this.ctaBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any child has dirty flags. The children are checked after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shieldTopBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shieldBottomBinding.hasPendingBindings()) {
            return true;
        }
        if (this.ctaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. 0x1000 alone is in every mask, so any earlier slot bits
                // would be redundant. The children are invalidated too before a rebind is
                // requested.
                mDirtyFlags = 0x1000L;
        }
        this.shieldTopBinding.invalidateAll();
        this.shieldBottomBinding.invalidateAll();
        this.ctaBinding.invalidateAll();
        requestRebind();
    }


}
