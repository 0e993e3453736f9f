/*
 * Fills a profile card layout from a ChapterSummaryCard: a description text, a chapter image, two
 * weapon images and two count texts, plus size values applied to the chapter image and the root.
 * The card is set through setGame (BR.viewModel) and read in one pass. None of its values are
 * observed, so later changes inside the same card reach the views only after setGame or
 * invalidateAll runs again. Every view is rewritten together whenever either dirty bit is set.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileGameBinding2 extends ProfileGameBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: every slot in the array of 7 is a bound view, with the root
        // at 0 and the rest at 1 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * mCountView and mTitleView are declared here rather than in the base class, and the
     * constructor fills them from slots 6 and 5.
     */
    @NonNull
    private final TextView mCountView;
    @NonNull
    private final TextView mTitleView;

    // fields
    private long mDirtyFlags = -1L;


    public ProfileGameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileGameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false and nothing
        // inside the card is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.descriptionText.setTag(null);
        this.chapterImage.setTag(null);
        this.mRootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[5];
        this.mTitleView.setTag(null);
        this.mCountView = (TextView) bindings[6];
        this.mCountView.setTag(null);
        this.firstWeaponImage.setTag(null);
        this.secondWeaponImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and is cast to ChapterSummaryCard; other ids return false.
        if (BR.viewModel == variableId) {
            setGame((com.application.krikey.ui.profile.games.yaatra.summaries.ChapterSummaryCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and 0x1 is the game bit; executeBindings treats both the
            // same through the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Stores the card and marks bit 0x1. A null card is allowed, and on the next pass it sets
     * every bound text and image from null with false flags.
     */
    public void setGame(@Nullable com.application.krikey.ui.profile.games.yaatra.summaries.ChapterSummaryCard game) {
        this.mGame = game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.lang.Integer> gameScaledSize = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> gameImageSize = null;
        java.lang.String gameSummaryGetDescription = null;
        java.lang.String gameFirstWeaponCount = null;
        java.lang.String gameSecondWeaponCount = null;
        // Read once into a local so the whole pass uses one card.
        com.application.krikey.ui.profile.games.yaatra.summaries.ChapterSummaryCard game = mGame;
        java.lang.String gameImageUrl = null;
        com.application.krikey.api.models.profile.Summary gameSummary = null;
        boolean gameFirstWeaponCountJavaLangObjectNull = false;
        java.lang.String gameSecondWeaponImageUrl = null;
        boolean gameSecondWeaponImageUrlJavaLangObjectNull = false;
        boolean gameSecondWeaponCountJavaLangObjectNull = false;
        java.lang.String gameFirstWeaponImageUrl = null;
        boolean gameFirstWeaponImageUrlJavaLangObjectNull = false;

        // With a null card every getter is skipped, so all strings and sizes stay null and the
        // four non-null flags computed next come out false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (game != null) {
                    // read game.imageUrl
                    gameImageUrl = game.getImageUrl();
                    // read game.secondWeaponImageUrl
                    gameSecondWeaponImageUrl = game.getSecondWeaponImageUrl();
                    // read game.firstWeaponImageUrl
                    gameFirstWeaponImageUrl = game.getFirstWeaponImageUrl();
                    // read game.imageSize
                    gameImageSize = game.getImageSize();
                    // read game.secondWeaponCount
                    gameSecondWeaponCount = game.getSecondWeaponCount();
                    // read game.firstWeaponCount
                    gameFirstWeaponCount = game.getFirstWeaponCount();
                    // read game.scaledSize
                    gameScaledSize = game.getScaledSize();
                    // read game.summary
                    gameSummary = game.getSummary();
                }


                // read game.secondWeaponImageUrl != null
                gameSecondWeaponImageUrlJavaLangObjectNull = (gameSecondWeaponImageUrl) != (null);
                // read game.firstWeaponImageUrl != null
                gameFirstWeaponImageUrlJavaLangObjectNull = (gameFirstWeaponImageUrl) != (null);
                // read game.secondWeaponCount != null
                gameSecondWeaponCountJavaLangObjectNull = (gameSecondWeaponCount) != (null);
                // read game.firstWeaponCount != null
                gameFirstWeaponCountJavaLangObjectNull = (gameFirstWeaponCount) != (null);


                // The description comes from the card's Summary; a card without one leaves the
                // description text null.
                if (gameSummary != null) {
                    // read game.summary.getDescription()
                    gameSummaryGetDescription = gameSummary.getDescription();
                }
        }
        // Example: a card with firstWeaponCount "3" and secondWeaponCount null puts "3" in
        // mTitleView with true as the last bindView argument. mCountView is then set
        // from null with false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, gameSummaryGetDescription);
            // The chapter image takes imageUrl as loadImage's third argument and the scaledSize
            // value as bindView's ninth argument. The root takes the imageSize value in
            // that same ninth position.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.chapterImage, null, gameImageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.chapterImage, null, null, null, null, null, null, null, gameScaledSize, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.mRootLayout, null, null, null, null, null, null, null, gameImageSize, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, gameFirstWeaponCount);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.mTitleView, null, null, null, null, null, null, null, null, gameFirstWeaponCountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountView, gameSecondWeaponCount);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.mCountView, null, null, null, null, null, null, null, null, gameSecondWeaponCountJavaLangObjectNull);
            // Each weapon image is loaded from its URL and is given, as the last
            // bindView argument, whether that URL was non-null.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.firstWeaponImage, null, gameFirstWeaponImageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.firstWeaponImage, null, null, null, null, null, null, null, null, gameFirstWeaponImageUrlJavaLangObjectNull);
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.secondWeaponImage, null, gameSecondWeaponImageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.secondWeaponImage, null, null, null, null, null, null, null, null, gameSecondWeaponImageUrlJavaLangObjectNull);
        }
    }

}
