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
    public final ProfileHeaderBinding profileHeader;

    @NonNull
    public final BaseChallengeBadgeBinding challengeBadge;

    @NonNull
    public final Group group;

    @NonNull
    public final BaseChallengeBadgeBinding secondChallengeBadge;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final BaseProfileGameBinding profileGame;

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
    public final ProfileSectionTitleBinding sectionTitleOne;

    @NonNull
    public final ProfileSectionTitleBinding sectionTitleTwo;

    @NonNull
    public final ProfileSectionTitleBinding sectionTitleThree;

    @NonNull
    public final ProfileSectionTitleBinding sectionTitleFour;

    @NonNull
    public final ProfileSectionTitleBinding sectionTitleFive;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final ProfileStatBinding statOne;

    @NonNull
    public final ProfileStatBinding statTwo;

    @Nullable
    protected YaatraViewModel viewModel;

    protected FragmentProfileYaatraStatisticsBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull ProfileHeaderBinding profileHeader,
            @NonNull BaseChallengeBadgeBinding challengeBadge, @NonNull Group group,
            @NonNull BaseChallengeBadgeBinding secondChallengeBadge, @NonNull Group secondGroup,
            @NonNull BaseProfileGameBinding profileGame, @NonNull View firstDivider,
            @NonNull Flow flow, @NonNull View secondDivider,
            @NonNull KrikeySwipeRefresh swipeRefresh, @NonNull NestedScrollView scrollView,
            @NonNull View thirdDivider, @NonNull ProfileSectionTitleBinding sectionTitleOne,
            @NonNull ProfileSectionTitleBinding sectionTitleTwo,
            @NonNull ProfileSectionTitleBinding sectionTitleThree,
            @NonNull ProfileSectionTitleBinding sectionTitleFour,
            @NonNull ProfileSectionTitleBinding sectionTitleFive, @NonNull View fourthDivider,
            @NonNull ProfileStatBinding statOne, @NonNull ProfileStatBinding statTwo) {
        // The base constructor must run before any contained bindings are registered, since
        // registration relies on base state.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileHeader = profileHeader;
        // Each included binding is linked right after it is stored, so rebind requests from the
        // child go through this binding; skipping the call would leave that section out of this
        // binding's updates.
        setContainedBinding(this.profileHeader);
        this.challengeBadge = challengeBadge;
        setContainedBinding(this.challengeBadge);
        this.group = group;
        // Group, Flow and the dividers are ordinary views, so they are stored without
        // setContainedBinding.
        this.secondChallengeBadge = secondChallengeBadge;
        setContainedBinding(this.secondChallengeBadge);
        this.secondGroup = secondGroup;
        this.profileGame = profileGame;
        setContainedBinding(this.profileGame);
        this.firstDivider = firstDivider;
        this.flow = flow;
        this.secondDivider = secondDivider;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.thirdDivider = thirdDivider;
        this.sectionTitleOne = sectionTitleOne;
        setContainedBinding(this.sectionTitleOne);
        this.sectionTitleTwo = sectionTitleTwo;
        setContainedBinding(this.sectionTitleTwo);
        this.sectionTitleThree = sectionTitleThree;
        setContainedBinding(this.sectionTitleThree);
        this.sectionTitleFour = sectionTitleFour;
        setContainedBinding(this.sectionTitleFour);
        this.sectionTitleFive = sectionTitleFive;
        setContainedBinding(this.sectionTitleFive);
        this.fourthDivider = fourthDivider;
        this.statOne = statOne;
        setContainedBinding(this.statOne);
        this.statTwo = statTwo;
        setContainedBinding(this.statTwo);
    }

    /**
     * The subclass is expected to pass the model on to the included bindings that need it.
     */
    public abstract void setViewModel(@Nullable YaatraViewModel viewModel);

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
