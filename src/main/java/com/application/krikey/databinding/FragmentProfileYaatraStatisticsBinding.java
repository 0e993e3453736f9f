/*
 * Binds the Yaatra statistics profile screen. The root scroll content combines plain views with
 * ten included layouts that have their own bindings: a profile header, two challenge badges, a
 * profile game block, five section titles and two stats. The constructor stores every part and
 * links each included binding to this one, so they rebind together. A YaatraViewModel supplied
 * through setViewModel feeds the bound expressions, and the static factories inflate
 * R.layout.fragment_profile_yaatra_statistics.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh;
import com.application.krikey.ui.profile.games.yaatra.YaatraViewModel;

public abstract class FragmentProfileYaatraStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ProfileHeaderBinding badges;

    @NonNull
    public final BaseChallengeBadgeBinding firstChallenge;

    @NonNull
    public final Group firstChallengeGroup;

    @NonNull
    public final BaseChallengeBadgeBinding secondChallenge;

    @NonNull
    public final Group secondChallengeGroup;

    @NonNull
    public final BaseProfileGameBinding chapter;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final Flow flow;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final KrikeySwipeRefresh swipeRefresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final ProfileSectionTitleBinding badgesTitle;

    @NonNull
    public final ProfileSectionTitleBinding challengesTitle;

    @NonNull
    public final ProfileSectionTitleBinding secondChallengeTitle;

    @NonNull
    public final ProfileSectionTitleBinding chapterSummariesTitle;

    @NonNull
    public final ProfileSectionTitleBinding levelsTitle;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final ProfileStatBinding lossesHeader;

    @NonNull
    public final ProfileStatBinding winsHeader;

    @Nullable
    protected YaatraViewModel viewModel;

    protected FragmentProfileYaatraStatisticsBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull ProfileHeaderBinding badges,
            @NonNull BaseChallengeBadgeBinding firstChallenge, @NonNull Group firstChallengeGroup,
            @NonNull BaseChallengeBadgeBinding secondChallenge, @NonNull Group secondChallengeGroup,
            @NonNull BaseProfileGameBinding chapter, @NonNull View firstDivider,
            @NonNull Flow flow, @NonNull View secondDivider,
            @NonNull KrikeySwipeRefresh swipeRefresh, @NonNull NestedScrollView scrollView,
            @NonNull View thirdDivider, @NonNull ProfileSectionTitleBinding badgesTitle,
            @NonNull ProfileSectionTitleBinding challengesTitle,
            @NonNull ProfileSectionTitleBinding secondChallengeTitle,
            @NonNull ProfileSectionTitleBinding chapterSummariesTitle,
            @NonNull ProfileSectionTitleBinding levelsTitle, @NonNull View fourthDivider,
            @NonNull ProfileStatBinding lossesHeader, @NonNull ProfileStatBinding winsHeader) {
        // The base constructor must run before any contained bindings are registered, since
        // registration relies on base state.
        super(_bindingComponent, _root, _localFieldCount);
        this.badges = badges;
        // Each included binding is linked right after it is stored, so rebind requests from the
        // child go through this binding; skipping the call would leave that section out of this
        // binding's updates.
        setContainedBinding(this.badges);
        this.firstChallenge = firstChallenge;
        setContainedBinding(this.firstChallenge);
        this.firstChallengeGroup = firstChallengeGroup;
        // Group, Flow and the dividers are ordinary views, so they are stored without
        // setContainedBinding.
        this.secondChallenge = secondChallenge;
        setContainedBinding(this.secondChallenge);
        this.secondChallengeGroup = secondChallengeGroup;
        this.chapter = chapter;
        setContainedBinding(this.chapter);
        this.firstDivider = firstDivider;
        this.flow = flow;
        this.secondDivider = secondDivider;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.thirdDivider = thirdDivider;
        this.badgesTitle = badgesTitle;
        setContainedBinding(this.badgesTitle);
        this.challengesTitle = challengesTitle;
        setContainedBinding(this.challengesTitle);
        this.secondChallengeTitle = secondChallengeTitle;
        setContainedBinding(this.secondChallengeTitle);
        this.chapterSummariesTitle = chapterSummariesTitle;
        setContainedBinding(this.chapterSummariesTitle);
        this.levelsTitle = levelsTitle;
        setContainedBinding(this.levelsTitle);
        this.fourthDivider = fourthDivider;
        this.lossesHeader = lossesHeader;
        setContainedBinding(this.lossesHeader);
        this.winsHeader = winsHeader;
        setContainedBinding(this.winsHeader);
    }

    /**
     * The subclass is expected to pass the model on to the included bindings that need it.
     */
    public abstract void setViewModel(@Nullable YaatraViewModel viewModel);

    @Nullable
    public YaatraViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentProfileYaatraStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileYaatraStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit component; it inflates with the given root and
        // attach flag.
        return ViewDataBinding.<FragmentProfileYaatraStatisticsBinding>inflateInternal(inflater, R.layout.fragment_profile_yaatra_statistics, root, attachToRoot, component);
    }
}
