/*
 * Binds a challenge badge card. A ChallengeBadge supplies the name text, the countdown text and
 * the earned URLs, and the URLs are handed to an included badge-progress binding. setBadge marks
 * bit 0x2 and invalidateAll marks bit 0x8. executeBindings fills the texts and URLs when either
 * bit is set, and sets fixed progress options on the child only on full invalidation. The child is
 * kept in step through lifecycle, pending and invalidation forwarding, and it is executed at the
 * end of each pass.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.application.krikey.R;
import com.application.krikey.api.models.ChallengeBadge;
import com.application.krikey.api.models.Urls;
import com.application.krikey.ui.profile.games.yaatra.YaatraViewModel;

public class ChallengeBadgeBinding extends BaseChallengeBadgeBinding  {

    /**
     * Nine slots: the root at 0, the two text views at 1 and 2, the progress include at 3, and
     * five views located by id at 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        includes.setIncludes(0, new String[]{"profile_badge_progress_v2"}, new int[]{3}, new int[]{R.layout.profile_badge_progress_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_005_ver, 4);
        sViewsWithIds.put(R.id.guide_095_ver, 5);
        sViewsWithIds.put(R.id.guide_005_hor, 6);
        sViewsWithIds.put(R.id.clock, 7);
        sViewsWithIds.put(R.id.flow_time, 8);
    }

    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    /**
     * Local slot 0 is the included progress binding. A change with fieldId 0 sets bit 0x1; any
     * other fieldId returns false.
     */
    private boolean onProgressChanged(BadgeProgressBinding progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (ChallengeBadgeBinding.this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    public ChallengeBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private ChallengeBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the progress child in onFieldChange.
        super(bindingComponent, root, 1
                , (BadgeProgressBinding) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (Flow) bindings[8]
                , (Guideline) bindings[6]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
        );
        this.nameTextView.setTag(null);
        this.countDownTextView.setTag(null);
        // The root is kept in a private field here, while the other mapped views are held by the
        // superclass.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.challenge goes to setBadge and BR.viewModel to setViewModel. Any other id returns
        // false.
        if (BR.challenge == variableId) {
            setBadge((ChallengeBadge) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YaatraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadge(ChallengeBadge Badge) {
        // Bit 0x2 is within mask 0xa, so the next pass reads the name, countdown and URLs again.
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    public void setViewModel(YaatraViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.badgeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((BadgeProgressBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Urls badgeUrlsEarned = null;
        String badgeCountDown = null;
        String badgeName = null;
        ChallengeBadge badge = mBadge;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null badge, all three values stay null, and those nulls are still written
                // to the views and the child below.
                if (badge != null) {
                    // read badge.countDown
                    badgeCountDown = badge.getCountDown();
                    // read badge.name
                    badgeName = badge.getName();
                    // read badge.urlsEarned
                    badgeUrlsEarned = badge.getUrlsEarned();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.badgeProgress.setUrls(badgeUrlsEarned);
            TextViewBindingAdapter.setText(this.nameTextView, badgeName);
            TextViewBindingAdapter.setText(this.countDownTextView, badgeCountDown);
        }
        // 0x8 is set only by invalidateAll. These fixed values (progress 1 of total 1, transparent
        // track, progress hidden) are therefore written once per full invalidation, not on each
        // badge change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.badgeProgress.setProgress(1);
            this.badgeProgress.setTotal(1);
            this.badgeProgress.setTrackColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.transparent));
            this.badgeProgress.setShowProgress(false);
        }
        // The child runs after its URLs and options have been set, so it binds them in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.badgeProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0x8, so a full invalidation writes the texts, the
                // URLs and the fixed progress settings. The child is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        badgeProgress.invalidateAll();
        requestRebind();
    }


}
