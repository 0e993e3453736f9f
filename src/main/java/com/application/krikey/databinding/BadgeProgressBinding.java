/*
 * Base of the hexagon badge progress binding (profile_badge_progress_v2): its guides and the
 * values it shows: image urls (BR badgeUrls), total (BR max), progress (BR progress), colour
 * (BR progressTint) and whether it shows progress (BR showProgress). The badge bindings that include
 * it set these under their own names too, which are the same properties.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeProgressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide03Hor;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide03Ver;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide12Hor;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide12Ver;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide88Hor;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide88Ver;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide97Hor;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide97Ver;

    @Nullable
    protected java.lang.Boolean loading;

    @Nullable
    protected java.lang.Integer progress;

    @Nullable
    protected java.lang.Integer progressMax;

    @Nullable
    protected java.lang.Integer strokeWidth;

    @Nullable
    protected com.application.krikey.api.models.Urls urls;

    protected BadgeProgressBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.widget.Guideline guide03Hor,
            @NonNull androidx.constraintlayout.widget.Guideline guide03Ver,
            @NonNull androidx.constraintlayout.widget.Guideline guide12Hor,
            @NonNull androidx.constraintlayout.widget.Guideline guide12Ver,
            @NonNull androidx.constraintlayout.widget.Guideline guide88Hor,
            @NonNull androidx.constraintlayout.widget.Guideline guide88Ver,
            @NonNull androidx.constraintlayout.widget.Guideline guide97Hor,
            @NonNull androidx.constraintlayout.widget.Guideline guide97Ver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide03Hor = guide03Hor;
        this.guide03Ver = guide03Ver;
        this.guide12Hor = guide12Hor;
        this.guide12Ver = guide12Ver;
        this.guide88Hor = guide88Hor;
        this.guide88Ver = guide88Ver;
        this.guide97Hor = guide97Hor;
        this.guide97Ver = guide97Ver;
    }

    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    public abstract void setStrokeWidth(@Nullable java.lang.Integer strokeWidth);

    public abstract void setProgress(@Nullable java.lang.Integer progress);

    public abstract void setUrls(@Nullable com.application.krikey.api.models.Urls urls);

    public abstract void setProgressMax(@Nullable java.lang.Integer progressMax);

    /** The total to reach (BR max). */
    public void setRequired(@Nullable java.lang.Integer required) {
        setStrokeWidth(required);
    }

    /** The total to reach (BR max). */
    public void setTotal(@Nullable java.lang.Integer total) {
        setStrokeWidth(total);
    }

    /** The progress made (BR progress). */
    public void setCollected(@Nullable java.lang.Integer collected) {
        setProgress(collected);
    }

    /** The progress colour (BR progressTint). */
    public void setBadgeColor(@Nullable java.lang.Integer badgeColor) {
        setProgressMax(badgeColor);
    }

    /** The progress colour (BR progressTint). */
    public void setTrackColor(@Nullable java.lang.Integer trackColor) {
        setProgressMax(trackColor);
    }

    /** Whether the progress shows (BR showProgress). */
    public void setShowProgress(@Nullable java.lang.Boolean showProgress) {
        setLoading(showProgress);
    }

    /** Whether the progress shows (BR showProgress). */
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        setLoading(enabled);
    }
}
