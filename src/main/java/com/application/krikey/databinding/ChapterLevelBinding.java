/*
 * Base of the chapter level screen binding (fragment_profile_chapter_level): chapter image, names,
 * experience bar, level list and the ChapterLevelViewModel; ChapterLevelFragment inflates it.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

/**
 * Exposes thirteen views of the chapter level screen as final public fields, each assigned once in
 * the constructor. It also holds the ChapterLevelViewModel slot that getViewModel reads and the
 * subclass's setViewModel fills.
 */
public abstract class ChapterLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chapterName;

    /**
     * Guidelines are invisible ConstraintLayout anchors. Holding them here lets callers reposition
     * every constrained view by moving the guideline instead of each view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide01;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide05;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide09;

    @NonNull
    public final com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh lastChapterSwipeRefresh;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastChapter;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.ImageView chapterImage;

    @NonNull
    public final android.widget.TextView chapterTitle;

    @NonNull
    public final android.widget.ProgressBar yaatraExperienceProgressBar;

    @NonNull
    public final android.widget.FrameLayout line;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView yaatraLevelRecycler;

    @NonNull
    public final androidx.core.widget.NestedScrollView parentScroll;

    /**
     * Starts as null and is returned unchanged by getViewModel until the subclass's setViewModel
     * stores a model.
     */
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelViewModel mViewModel;

    /**
     * Takes the inflated views in the same order as the fields. The binding component, root and
     * observed field count come first because ViewDataBinding needs them.
     */
    protected ChapterLevelBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView chapterName,
            @NonNull androidx.constraintlayout.widget.Guideline guide01,
            @NonNull androidx.constraintlayout.widget.Guideline guide05,
            @NonNull androidx.constraintlayout.widget.Guideline guide09,
            @NonNull com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh lastChapterSwipeRefresh,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout lastChapter,
            @NonNull android.widget.TextView subtitleText,
            @NonNull android.widget.ImageView chapterImage,
            @NonNull android.widget.TextView chapterTitle,
            @NonNull android.widget.ProgressBar yaatraExperienceProgressBar,
            @NonNull android.widget.FrameLayout line,
            @NonNull androidx.recyclerview.widget.RecyclerView yaatraLevelRecycler,
            @NonNull androidx.core.widget.NestedScrollView parentScroll) {
        // Java requires this call first; the base class records the root and the local field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterName = chapterName;
        this.guide01 = guide01;
        this.guide05 = guide05;
        this.guide09 = guide09;
        this.lastChapterSwipeRefresh = lastChapterSwipeRefresh;
        this.lastChapter = lastChapter;
        this.subtitleText = subtitleText;
        this.chapterImage = chapterImage;
        this.chapterTitle = chapterTitle;
        this.yaatraExperienceProgressBar = yaatraExperienceProgressBar;
        this.line = line;
        this.yaatraLevelRecycler = yaatraLevelRecycler;
        this.parentScroll = parentScroll;
    }

    /**
     * Returns whatever mViewModel holds. That is null before setViewModel runs, or after
     * setViewModel is passed null.
     */
    @Nullable
    public com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelViewModel viewModel);

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true and a non-null root,
     * the new view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ChapterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_profile_chapter_level with the given component through
     * ViewDataBinding.inflateInternal. It is deprecated, so the three-argument overload is the one
     * to call.
     */
    @NonNull
    @Deprecated
    public static ChapterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChapterLevelBinding>inflateInternal(inflater, R.layout.fragment_profile_chapter_level, root, attachToRoot, component);
    }
}
