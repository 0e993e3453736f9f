/*
 * Binds one row of an expanded badge list: a RelativeLayout root, a title TextView showing the
 * badge's text, and an included profile_badge_item layout held as badgeBinding. The setters for
 * range, callback and badge store their values in inherited fields, flag a bit and request a
 * rebind. executeBindings forwards range and badge to the included binding, sets the title, and
 * then runs the included binding's pending work in the same pass. The included binding is observed
 * as local field 0, so its changes mark this row dirty. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all passed down to it. Clicking the row hands the current badge to the
 * callback's onBadgeClick.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;

public class ProfileExpandedBadgesItemBinding extends BaseBadgeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the three slots. The root (index 0) contains one include of profile_badge_item
        // at slot 2, whose binding mapBindings places in bindings[2] for the superclass to keep as
        // badgeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"profile_badge_item"}
                , new int[]{2}
                , new int[]{R.layout.profile_badge_item});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    private final View.OnClickListener clickListener;

    // bit 0: included badge binding; bits 1-3: range, callback, badge; bit 4: rebind everything
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RestrictTo"})
    private ProfileExpandedBadgesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, which onFieldChange
        // dispatches as id 0.
        super(bindingComponent, root, 1
                , (BadgeBindingBase) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public ProfileExpandedBadgesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included row is invalidated too, so it also redoes all its bindings.
        badgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this row or the included row still has something to apply.
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.dimensions, BR.viewModel and BR.badge map to range, callback and badge. Any other id
        // returns false, and a value of the wrong type fails at its cast.
        if (BR.dimensions == variableId) {
            setRange((kotlin.Pair<Integer, Integer>) variable);
        } else if (BR.viewModel == variableId) {
            setCallback((com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel) variable);
        } else if (BR.badge == variableId) {
            setBadge((com.application.krikey.api.models.Badge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRange(@Nullable kotlin.Pair<Integer, Integer> Range) {
        // Range sets 0x2 and reaches the included binding only through executeBindings.
        this.range = Range;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dimensions);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setBadge(@Nullable com.application.krikey.api.models.Badge Badge) {
        this.badge = Badge;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows this
        // row's lifecycle.
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBadgeModel((BadgeBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBadgeModel(BadgeBindingBase badgeModel, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings tests 0x1 alone. This bit only keeps
                // hasPendingBindings true and brings about a pass, which ends by running the
                // included binding.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.lang.Integer> range = this.range;
        com.application.krikey.api.models.Badge badge = this.badge;
        java.lang.String badgeTextText = null;
        // 0x18 is the badge bit 0x8 plus full 0x10. A null badge leaves the text null, and the
        // title is then set to null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (badge != null) {
                // read badge.text
                badgeTextText = badge.getText();
            }
        }

        // 0x12 is range 0x2 plus full 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            this.badgeBinding.setRange(range);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.badgeBinding.setBadge(badge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, badgeTextText);
        }
        // Only a full rebind passes false to the included binding's setClickListener and attaches
        // the row listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.badgeBinding.setClickListener(false);
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Runs on every pass, after the range and badge were pushed, so the included row shows
        // them at once instead of on its own later frame.
        executeBindingsOn(badgeBinding);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so the latest callback and badge are used. Without a
        // callback the click does nothing, and a null badge is passed on unchanged.
        com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesViewModel callback = this.callback;
        com.application.krikey.api.models.Badge badge = this.badge;


        boolean callbackNotNull = (callback) != (null);
        if (callbackNotNull) {


            callback.onBadgeClick(badge);
        }
    }
}
