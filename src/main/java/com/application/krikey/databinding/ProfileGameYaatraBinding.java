/*
 * Binds a game profile screen to a YaatraViewModel: a swipe-to-refresh container holding eleven
 * included sub-bindings (stat headers, section titles, a chapter card, two challenge cards, a
 * badges block), two challenge groups and a chapter list. Notifications from observed LiveData,
 * the observable chapter list and the sub-bindings arrive through onFieldChange, and each sets one
 * bit in mDirtyFlags. setViewModel adds bit 65536 and invalidateAll() resets to bit 131072 for a full bind.
 * executeBindings() takes and clears the bits under the lock, rereads only the view model values whose masks
 * match, and pushes them into views and sub-bindings before running each sub-binding's own pending
 * work. Clicks and pull-to-refresh return through numbered listener ids into onClick and
 * onRefresh, which forward to the view model when one is set.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;
import com.application.krikey.api.models.ChallengeBadge;
import com.application.krikey.api.models.ProfileGame;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.generated.listeners.ProfileRefreshListener;
import com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh;
import com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback;
import com.application.krikey.ui.profile.games.yaatra.YaatraViewModel;
import com.application.krikey.ui.profile.games.yaatra.summaries.ChapterSummaryCard;
import com.application.krikey.binding.adapters.SwipeRefreshBindingAdapters;

/**
 * Implements both callback interfaces so the ClickListener and ProfileRefreshListener instances
 * built in the constructor can route events back here tagged with their ids.
 */
public class ProfileGameYaatraBinding extends FragmentProfileYaatraStatisticsBinding implements ClickListener.ClickHandler, ProfileRefreshListener.ProfileRefreshCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Filled in executeBindings() from the view model's chapter items and item binding reference, whenever bit
     * 2048 or a full bind is pending.
     */
    private final RecyclerView chaptersList;
    private final ConstraintLayout rootLayout;
    /**
     * Built with id 1; onRefresh ignores the id because this is the only refresh listener.
     */
    private final SwipeRefreshCallback onRefreshListener;
    /**
     * Each click listener carries the id that onClick switches on: 3 for the challenges title
     * button, 4 for the second challenge title, 5 for the badges title, 6 for the chapter
     * summaries title and 2 for the levels title.
     */
    private final View.OnClickListener onChallengesClick;
    private final View.OnClickListener onLeaderboardClick;
    private final View.OnClickListener onHeaderClick;
    private final View.OnClickListener onChaptersClick;
    private final View.OnClickListener onLevelsClick;
    /**
     * Pending-work bits: 1 to 32768 match the sixteen onFieldChange slots in order (1 << slot),
     * 65536 means a new view model and 131072 means a full bind; access is always under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ProfileGameYaatraBinding(DataBindingComponent component, View view) {
        // 22 is the number of bound slots: indices 0 to 4 are views with layout tags, 5 to 15 the
        // included layouts listed in the static block, and 16 to 21 the views listed in
        // VIEWS_WITH_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileGameYaatraBinding(DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        // Passes 16 as the count of observable slots, matching the cases handled in onFieldChange,
        // and hands each bound view or sub-binding to the base class by its slot index.
        super(bindingComponent, root, 16, (ProfileHeaderBinding) boundResources[14], (BaseChallengeBadgeBinding) boundResources[10], (Group) boundResources[2], (BaseChallengeBadgeBinding) boundResources[12], (Group) boundResources[3], (BaseProfileGameBinding) boundResources[8], (View) boundResources[18], (Flow) boundResources[17], (View) boundResources[21], (KrikeySwipeRefresh) boundResources[0], (NestedScrollView) boundResources[16], (View) boundResources[19], (ProfileSectionTitleBinding) boundResources[13], (ProfileSectionTitleBinding) boundResources[9], (ProfileSectionTitleBinding) boundResources[11], (ProfileSectionTitleBinding) boundResources[15], (ProfileSectionTitleBinding) boundResources[7], (View) boundResources[20], (ProfileStatBinding) boundResources[6], (ProfileStatBinding) boundResources[5]);
        // Marks everything dirty, though invalidateAll() below replaces this value with the full-bind bit
        // alone.
        this.mDirtyFlags = -1L;
        // Clears the tag the layout used to mark these views for binding lookup, now that
        // mapBindings has placed them.
        this.firstChallengeGroup.setTag(null);
        this.secondChallengeGroup.setTag(null);
        this.swipeRefresh.setTag(null);
        this.rootLayout = (ConstraintLayout) boundResources[1];
        this.rootLayout.setTag(null);
        this.chaptersList = (RecyclerView) boundResources[4];
        this.chaptersList.setTag(null);
        setRootTag(root);
        // Creating the listeners before invalidateAll() ensures they exist when the first executeBindings() attaches them to
        // the section titles.
        this.onChallengesClick = new ClickListener(this, 3);
        this.onLeaderboardClick = new ClickListener(this, 4);
        this.onHeaderClick = new ClickListener(this, 5);
        this.onRefreshListener = new ProfileRefreshListener(this, 1);
        this.onChaptersClick = new ClickListener(this, 6);
        this.onLevelsClick = new ClickListener(this, 2);
        // Schedules the first full bind; without it nothing would be pushed into the views until a
        // variable changed.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            setViewModel((YaatraViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
        }
        this.winsHeader.invalidateAll();
        this.lossesHeader.invalidateAll();
        this.levelsTitle.invalidateAll();
        this.chapter.invalidateAll();
        this.challengesTitle.invalidateAll();
        this.firstChallenge.invalidateAll();
        this.secondChallengeTitle.invalidateAll();
        this.secondChallenge.invalidateAll();
        this.badgesTitle.invalidateAll();
        this.badges.invalidateAll();
        this.chapterSummariesTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.winsHeader.hasPendingBindings() || this.lossesHeader.hasPendingBindings() || this.levelsTitle.hasPendingBindings() || this.chapter.hasPendingBindings() || this.challengesTitle.hasPendingBindings() || this.firstChallenge.hasPendingBindings() || this.secondChallengeTitle.hasPendingBindings() || this.secondChallenge.hasPendingBindings() || this.badgesTitle.hasPendingBindings() || this.badges.hasPendingBindings() || this.chapterSummariesTitle.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.winsHeader.setLifecycleOwner(owner);
        this.lossesHeader.setLifecycleOwner(owner);
        this.levelsTitle.setLifecycleOwner(owner);
        this.chapter.setLifecycleOwner(owner);
        this.challengesTitle.setLifecycleOwner(owner);
        this.firstChallenge.setLifecycleOwner(owner);
        this.secondChallengeTitle.setLifecycleOwner(owner);
        this.secondChallenge.setLifecycleOwner(owner);
        this.badgesTitle.setLifecycleOwner(owner);
        this.badges.setLifecycleOwner(owner);
        this.chapterSummariesTitle.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderTitleChanged((ProfileSectionTitleBinding) object, fieldId);
            case 1:
                return onChallengeBadgeChanged((BaseChallengeBadgeBinding) object, fieldId);
            case 2:
                return onHeaderChanged((ProfileHeaderBinding) object, fieldId);
            case 3:
                return onWinsChanged((LiveData<String>) object, fieldId);
            case 4:
                return onTitleChanged((ProfileSectionTitleBinding) object, fieldId);
            case 5:
                return onChapterTitleChanged((ProfileSectionTitleBinding) object, fieldId);
            case 6:
                return onChapterChanged((BaseProfileGameBinding) object, fieldId);
            case 7:
                return onGameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onLossesChanged((LiveData<String>) object, fieldId);
            case 10:
                return onChallengeChanged((BaseChallengeBadgeBinding) object, fieldId);
            case 11:
                return onItemsChanged((androidx.databinding.ObservableList<ChapterSummaryCard>) object, fieldId);
            case 12:
                return onStatItemChanged((ProfileStatBinding) object, fieldId);
            case 13:
                return onStatChanged((ProfileStatBinding) object, fieldId);
            case 14:
                return onSectionTitleChanged((ProfileSectionTitleBinding) object, fieldId);
            case 15:
                return onChapterTitleFlagChanged((ProfileSectionTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below follows one pattern: only fieldId 0 counts, and it ORs in the bit 1 <<
     * slot. Bits 1, 2, 4, 16, 32, 64, 1024 and 4096 to 32768 are tested by no mask in executeBindings(), so they
     * only make hasPendingBindings() report pending work until the next pass clears them.
     */
    private boolean onHeaderTitleChanged(ProfileSectionTitleBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChallengeBadgeChanged(BaseChallengeBadgeBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onHeaderChanged(ProfileHeaderBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3 holds the wins LiveData registered in executeBindings(); bit 8 is part of mask 196616, so only the
     * wins value is reread.
     */
    private boolean onWinsChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onTitleChanged(ProfileSectionTitleBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChapterTitleChanged(ProfileSectionTitleBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChapterChanged(BaseProfileGameBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 7 holds the game LiveData; bit 128 reruns badge lookup, challenge group visibility and
     * the chapter card's game.
     */
    private boolean onGameChanged(androidx.lifecycle.MutableLiveData<ProfileGame> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Slot 8 holds the loading LiveData; bit 256 reruns only the swipe-refresh binding.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 9 holds the losses LiveData; bit 512 rereads only the losses value.
     */
    private boolean onLossesChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChallengeChanged(BaseChallengeBadgeBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Slot 11 holds the observable chapter list; bit 2048 rebinds the chapter RecyclerView with
     * the current items.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableList<ChapterSummaryCard> observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onStatItemChanged(ProfileStatBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        return true;
    }

    private boolean onStatChanged(ProfileStatBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        return true;
    }

    private boolean onSectionTitleChanged(ProfileSectionTitleBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        return true;
    }

    private boolean onChapterTitleFlagChanged(ProfileSectionTitleBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        return true;
    }

    @Override
    public void setViewModel(YaatraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean winsBadgeVisible;
        boolean lossesBadgeVisible;
        Boolean loading;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ChapterSummaryCard> chapterItemViewReference;
        String wins;
        androidx.databinding.ObservableList<ChapterSummaryCard> chapterItems;
        ChallengeBadge winsBadge;
        ProfileGame profileGame;
        String losses;
        ChallengeBadge lossesBadge;
        long dirtyFlags;
        // Clearing the flags inside the lock means a change arriving while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        YaatraViewModel viewModel = this.viewModel;
        if ((199560L & dirtyFlags) != 0) {
            if ((196616L & dirtyFlags) != 0) {
                LiveData<String> winsData = viewModel != null ? viewModel.getWins() : null;
                // Re-registering on every pass moves slot 3 onto whatever LiveData the current
                // view model returns, dropping the previous one when the view model changed; with
                // a null view model the slot is cleared.
                updateLiveDataRegistration(3, winsData);
                if (winsData != null) {
                    wins = winsData.getValue();
                } else {
                    wins = null;
                }
            } else {
                wins = null;
            }
            if ((196736L & dirtyFlags) != 0) {
                LiveData<ProfileGame> gameLiveData = viewModel != null ? viewModel.getGame() : null;
                updateLiveDataRegistration(7, gameLiveData);
                profileGame = gameLiveData != null ? gameLiveData.getValue() : null;
                // Index 0 is the first challenge card and index 1 the second, matching
                // openLeaderboard(0) and openLeaderboard(1) in onClick.
                winsBadge = viewModel != null ? viewModel.getChallengeBadge(profileGame, 0) : null;
                lossesBadge = viewModel != null ? viewModel.getChallengeBadge(profileGame, 1) : null;
                // A group is flagged visible only when its badge was found; a null view model or
                // game gives false for both.
                winsBadgeVisible = winsBadge != null;
                lossesBadgeVisible = lossesBadge != null;
            } else {
                profileGame = null;
                winsBadge = null;
                lossesBadge = null;
                winsBadgeVisible = false;
                lossesBadgeVisible = false;
            }
            if ((196864L & dirtyFlags) != 0) {
                LiveData<Boolean> loadingData = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(8, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
            if ((197120L & dirtyFlags) != 0) {
                LiveData<String> lossesData = viewModel != null ? viewModel.getLosses() : null;
                updateLiveDataRegistration(9, lossesData);
                losses = lossesData != null ? lossesData.getValue() : null;
            } else {
                losses = null;
            }
            if ((198656L & dirtyFlags) != 0) {
                chapterItems = viewModel != null ? viewModel.getChapterItems() : null;
                // The item binding reference and the item list are taken together because the
                // chapter list binding on the apply side needs both; only the list is observed.
                chapterItemViewReference = viewModel != null ? viewModel.getChapterItemBinding() : null;
                updateRegistration(11, chapterItems);
            } else {
                chapterItemViewReference = null;
                chapterItems = null;
            }
        } else {
            // The null and false defaults never reach the views, because each apply block below is
            // guarded by the same mask as the block that computes its value.
            winsBadgeVisible = false;
            loading = null;
            profileGame = null;
            chapterItemViewReference = null;
            wins = null;
            chapterItems = null;
            losses = null;
            lossesBadgeVisible = false;
            lossesBadge = null;
            winsBadge = null;
        }
        // Mask 196608 is just the full-bind and view-model bits, so badges and chapter receive the
        // view model only when it is replaced or on a full bind.
        if ((196608L & dirtyFlags) != 0) {
            this.badges.setViewModel(viewModel);
            this.chapter.setViewModel(viewModel);
        }
        if ((196736L & dirtyFlags) != 0) {
            this.firstChallenge.setBadge(winsBadge);
            // The group's visibility flag is the final argument; all other view attributes are
            // left null so they stay untouched.
            ViewBindingAdapters.bindView(this.firstChallengeGroup, null, null, null, null, null, null, null, null, winsBadgeVisible);
            this.secondChallenge.setBadge(lossesBadge);
            ViewBindingAdapters.bindView(this.secondChallengeGroup, null, null, null, null, null, null, null, null, lossesBadgeVisible);
            this.chapter.setGame(profileGame);
        }
        if ((196864L & dirtyFlags) != 0) {
            // Passes the refresh listener along with the loading value so a pull gesture reaches
            // onRefresh.
            SwipeRefreshBindingAdapters.bindRefreshing(this.swipeRefresh, loading, this.onRefreshListener);
        }
        if ((198656L & dirtyFlags) != 0) {
            // Binds the chapter list from the item binding reference and the observable list; a
            // null list or reference from a missing view model still goes through this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.chaptersList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(chapterItemViewReference), chapterItems, null, null, null, null);
        }
        // Runs only on a full bind, since nothing else sets bit 131072: section titles get their
        // fixed colour, icons, strings and click listeners, and the stat headers their fixed icon
        // and label.
        if ((131072L & dirtyFlags) != 0) {
            this.badgesTitle.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.yaatra_profile_color));
            this.badgesTitle.setButtonText(getRoot().getResources().getString(R.string.expand));
            this.badgesTitle.setOnButtonClick(this.onHeaderClick);
            this.badgesTitle.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_unlock_symbol));
            this.badgesTitle.setSubtitle(getRoot().getResources().getString(R.string.unlocked_badges));
            this.badgesTitle.setTitle(getRoot().getResources().getString(R.string.badges));
            this.challengesTitle.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.yaatra_profile_color));
            this.challengesTitle.setButtonText(getRoot().getResources().getString(R.string.leaderboard));
            this.challengesTitle.setOnButtonClick(this.onChallengesClick);
            this.challengesTitle.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.active_challenge));
            this.challengesTitle.setSubtitle(getRoot().getResources().getString(R.string.active_challenge));
            this.challengesTitle.setTitle(getRoot().getResources().getString(R.string.challenges));
            this.secondChallengeTitle.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.yaatra_profile_color));
            this.secondChallengeTitle.setButtonText(getRoot().getResources().getString(R.string.leaderboard));
            this.secondChallengeTitle.setOnButtonClick(this.onLeaderboardClick);
            this.secondChallengeTitle.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.active_challenge));
            this.secondChallengeTitle.setSubtitle(getRoot().getResources().getString(R.string.active_challenge));
            this.secondChallengeTitle.setTitle(getRoot().getResources().getString(R.string.challenges));
            this.chapterSummariesTitle.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.yaatra_profile_color));
            this.chapterSummariesTitle.setButtonText(getRoot().getResources().getString(R.string.expand));
            this.chapterSummariesTitle.setOnButtonClick(this.onChaptersClick);
            this.chapterSummariesTitle.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_unlock_symbol));
            this.chapterSummariesTitle.setSubtitle(getRoot().getResources().getString(R.string.chapter_summaries));
            this.chapterSummariesTitle.setTitle(getRoot().getResources().getString(R.string.profile_levels));
            this.levelsTitle.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.yaatra_profile_color));
            this.levelsTitle.setButtonText(getRoot().getResources().getString(R.string.profile_levels));
            this.levelsTitle.setOnButtonClick(this.onLevelsClick);
            this.levelsTitle.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_unlock_symbol));
            this.levelsTitle.setSubtitle(getRoot().getResources().getString(R.string.completed_levels));
            this.levelsTitle.setTitle(getRoot().getResources().getString(R.string.mastery));
            this.lossesHeader.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.yaatra_losses));
            this.lossesHeader.setLabel(getRoot().getResources().getString(R.string.losses));
            this.winsHeader.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.yaatra_wins));
            this.winsHeader.setLabel(getRoot().getResources().getString(R.string.wins));
        }
        // The stat values sit outside the full-bind block so a wins or losses change updates just
        // its own header.
        if ((197120L & dirtyFlags) != 0) {
            this.lossesHeader.setValue(losses);
        }
        if ((196616L & dirtyFlags) != 0) {
            this.winsHeader.setValue(wins);
        }
        // Sub-bindings run after their inputs were set above, so the new values show in this same
        // pass rather than waiting for each sub-binding's own schedule.
        ViewDataBinding.executeBindingsOn(this.winsHeader);
        ViewDataBinding.executeBindingsOn(this.lossesHeader);
        ViewDataBinding.executeBindingsOn(this.levelsTitle);
        ViewDataBinding.executeBindingsOn(this.chapter);
        ViewDataBinding.executeBindingsOn(this.challengesTitle);
        ViewDataBinding.executeBindingsOn(this.firstChallenge);
        ViewDataBinding.executeBindingsOn(this.secondChallengeTitle);
        ViewDataBinding.executeBindingsOn(this.secondChallenge);
        ViewDataBinding.executeBindingsOn(this.badgesTitle);
        ViewDataBinding.executeBindingsOn(this.badges);
        ViewDataBinding.executeBindingsOn(this.chapterSummariesTitle);
    }

    @Override
    public final void onClick(int sourceViewId, View targetView) {
        if (sourceViewId != 2) {
            if (sourceViewId != 3) {
                if (sourceViewId != 4) {
                    if (sourceViewId != 5) {
                        if (sourceViewId == 6) {
                            YaatraViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                viewModel.expandChapterSummaries();
                            }
                            return;
                        }
                        return;
                    }
                    YaatraViewModel viewModel2 = this.viewModel;
                    if (viewModel2 != null) {
                        viewModel2.expandBadges();
                    }
                    return;
                }
                YaatraViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.openLeaderboard(1);
                }
                return;
            }
            YaatraViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                viewModel4.openLeaderboard(0);
            }
            return;
        }
        YaatraViewModel viewModel5 = this.viewModel;
        if (viewModel5 != null) {
            viewModel5.openLevels();
        }
    }

    @Override
    public final void onRefresh(int sourceRefreshId) {
        YaatraViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadData(true);
        }
    }

    static {
        // Eleven layouts are included inside slot 1, the root ConstraintLayout, and placed at
        // slots 5 to 15 in the order listed, which is the order the constructor reads them.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[]{"profile_game_component_header", "profile_game_component_header", "profile_game_component_section_title", "profile_game_component_chapter", "profile_game_component_section_title", "profile_component_challenge", "profile_game_component_section_title", "profile_component_challenge", "profile_game_component_section_title", "profile_component_badges", "profile_game_component_section_title"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{R.layout.profile_game_component_header, R.layout.profile_game_component_header, R.layout.profile_game_component_section_title, R.layout.profile_game_component_chapter, R.layout.profile_game_component_section_title, R.layout.profile_component_challenge, R.layout.profile_game_component_section_title, R.layout.profile_component_challenge, R.layout.profile_game_component_section_title, R.layout.profile_component_badges, R.layout.profile_game_component_section_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These ids have no layout tag, so this table tells mapBindings to put them at slots 16 to
        // 21, where the constructor expects the scroll view, flow and dividers.
        VIEWS_WITH_IDS.put(R.id.parent_scroll, 16);
        VIEWS_WITH_IDS.put(R.id.flow_headers, 17);
        VIEWS_WITH_IDS.put(R.id.first_divider, 18);
        VIEWS_WITH_IDS.put(R.id.second_divider, 19);
        VIEWS_WITH_IDS.put(R.id.third_divider, 20);
        VIEWS_WITH_IDS.put(R.id.fourth_divider, 21);
    }
}
