/*
 * Binds a chapter-level screen to a ChapterLevelViewModel. Six view-model values are observed: the
 * chapters list, two text LiveData, the game, the loading flag and a color resource. Each change
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears
 * those bits, reads only the values whose bits are set, and pushes them into the text views,
 * chapter image, progress bar, swipe-refresh view and recycler. setViewModel sets bit 0x40 and
 * invalidateAll sets 0x80, and every section mask contains both, so either call refreshes
 * everything. A pull-to-refresh gesture comes back through onRefresh, which forwards to whichever
 * view model is current at that moment.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.krikey.R;
import com.application.krikey.api.models.Chapter;
import com.application.krikey.api.models.ChapterExperience;
import com.application.krikey.api.models.ProfileGame;
import com.application.krikey.api.models.Urls;
import com.application.krikey.generated.listeners.ProfileRefreshListener;
import com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh;
import com.application.krikey.ui.common.swiperefresh.SwipeRefreshCallback;
import com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelViewModel;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;
import com.application.krikey.binding.adapters.SwipeRefreshBindingAdapters;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Fills the view fields declared by ChapterLevelBinding and implements the refresh callback
 * interface, so the swipe-refresh listener built in the constructor can reach onRefresh on this
 * object.
 */
public class ChapterLevelBinding2 extends ChapterLevelBinding implements ProfileRefreshListener.ProfileRefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no bound expression to their slots in the bindings array.
        // Slots 0 to 6 are bound views found by tag, and slots 7 to 12 come from this table, which
        // is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentScroll, 7);
        sViewsWithIds.put(R.id.lastChapter, 8);
        sViewsWithIds.put(R.id.guide_05, 9);
        sViewsWithIds.put(R.id.guide_01, 10);
        sViewsWithIds.put(R.id.guide_09, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // listeners
    private final SwipeRefreshCallback mRefreshCallback;

    public ChapterLevelBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array indexed by slot,
        // which the private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChapterLevelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. Each
        // cast must agree with the slot numbers in sViewsWithIds; for example slot 8 is the
        // lastChapter layout and slot 7 the scroll view.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (KrikeySwipeRefresh) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[4]
            , (FrameLayout) bindings[12]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views; the root instead receives
        // the binding's own tag through setRootTag.
        this.chapterName.setTag(null);
        this.lastChapterSwipeRefresh.setTag(null);
        this.subtitleText.setTag(null);
        this.chapterImage.setTag(null);
        this.chapterTitle.setTag(null);
        this.yaatraExperienceProgressBar.setTag(null);
        this.yaatraLevelRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new ProfileRefreshListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x80 alone. That bit still matches every mask in executeBindings and forces a full
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is contained in every section mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so other pending bits would add nothing.
                // requestRebind then schedules executeBindings instead of running it immediately.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel is the only variable this layout accepts. Any other id returns false, telling
        // the caller nothing was applied. A wrong object type for it fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChapterLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChapterLevelViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x40 lies in every section mask, so all values are re-read and re-registered
        // against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so case N must stay paired with registration N. A true result makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChapters((androidx.databinding.ObservableList<Chapter>) object, fieldId);
            case 1 :
                return onChangeViewModelExperienceToNextLevel((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentExperience((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGame((androidx.lifecycle.MutableLiveData<ProfileGame>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChapters(androidx.databinding.ObservableList<Chapter> ViewModelChapters, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks bit 0x1. Any other field id
        // returns false and triggers no rebind. The five handlers below follow the same rule, each
        // with its own bit from the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceToNextLevel(LiveData<String> ViewModelExperienceToNextLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentExperience(LiveData<String> ViewModelCurrentExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGame(androidx.lifecycle.MutableLiveData<ProfileGame> ViewModelGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each section runs when its own bit, the view-model bit 0x40 or the full bit 0x80 is set.
        // For example, a change to loading alone sets 0x10, so only the 0xd0 section reads a value
        // and only the swipe-refresh view is touched. Locals start at null or 0, so with a null
        // view model the views are cleared rather than left showing old content.
        long dirtyFlags = 0;
        int viewModelGameExperienceRelativeCurrentXp = 0;
        String viewModelExperienceToNextLevelGetValue = null;
        int viewModelGameExperienceRelativeNextLevelXp = 0;
        androidx.databinding.ObservableList<Chapter> viewModelChapters = null;
        Urls viewModelGameExperienceChapterUrls = null;
        String viewModelCurrentExperienceGetValue = null;
        ChapterExperience viewModelGameExperience = null;
        ProfileGame viewModelGameGetValue = null;
        String viewModelGameExperienceChapterDisplayName = null;
        Chapter viewModelGameExperienceChapter = null;
        LiveData<ProfileGame> viewModelGame = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        int viewModelColorInt = 0;
        LiveData<String> viewModelExperienceToNextLevel = null;
        Integer viewModelColorGetValue = null;
        LiveData<String> viewModelCurrentExperience = null;
        OnItemBind<Chapter> viewModelChaptersOnItemBind = null;
        LiveData<Integer> viewModelColor = null;

        synchronized(this) {
                // Copying and clearing under the lock means a change arriving during this pass
                // sets fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        ChapterLevelViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.chapters
                    viewModelChapters = viewModel != null ? viewModel.getChaptersList() : null;
                    viewModelChaptersOnItemBind = viewModel != null ? viewModel.getChaptersOnItemBind() : null;
                    updateRegistration(0, viewModelChapters);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.experienceToNextLevel
                    viewModelExperienceToNextLevel = viewModel != null ? viewModel.getExperienceToNextLevel() : null;
                    updateLiveDataRegistration(1, viewModelExperienceToNextLevel);
                    // read viewModel.experienceToNextLevel.getValue()
                    viewModelExperienceToNextLevelGetValue = viewModelExperienceToNextLevel != null ? viewModelExperienceToNextLevel.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.currentExperience
                    viewModelCurrentExperience = viewModel != null ? viewModel.getCurrentExperience() : null;
                    updateLiveDataRegistration(2, viewModelCurrentExperience);
                    // read viewModel.currentExperience.getValue()
                    viewModelCurrentExperienceGetValue = viewModelCurrentExperience != null ? viewModelCurrentExperience.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.game
                    viewModelGame = viewModel != null ? viewModel.getGame() : null;
                    updateLiveDataRegistration(3, viewModelGame);
                    // read viewModel.game.getValue()
                    viewModelGameGetValue = viewModelGame != null ? viewModelGame.getValue() : null;

                    // Each link of the chain from game to experience to chapter is null-checked,
                    // so a missing link leaves the later values at null or 0. For example, a game
                    // with no experience gives an empty title, no image urls and a bar of 0 out of
                    // 0. Only the game LiveData itself is registered, so these nested values are
                    // re-read only when the game value is set again.
                    if (viewModelGameGetValue != null) {
                        // read viewModel.game.getValue().experience
                        viewModelGameExperience = viewModelGameGetValue.getExperience();
                    }

                    if (viewModelGameExperience != null) {
                        // read viewModel.game.getValue().experience.relativeCurrentXp
                        viewModelGameExperienceRelativeCurrentXp = viewModelGameExperience.getRelativeCurrentXp();
                        // read viewModel.game.getValue().experience.chapter
                        viewModelGameExperienceChapter = viewModelGameExperience.getChapter();
                        // read viewModel.game.getValue().experience.relativeNextLevelXp
                        viewModelGameExperienceRelativeNextLevelXp = viewModelGameExperience.getRelativeNextLevelXp();
                    }

                    if (viewModelGameExperienceChapter != null) {
                        // read viewModel.game.getValue().experience.chapter.urls
                        viewModelGameExperienceChapterUrls = viewModelGameExperienceChapter.getUrls();
                        // read viewModel.game.getValue().experience.chapter.displayName
                        viewModelGameExperienceChapterDisplayName = viewModelGameExperienceChapter.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(4, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.color
                    viewModelColor = viewModel != null ? viewModel.getColorRes() : null;
                    // Observed in slot 5. The value held is a color resource id, which is resolved
                    // to an actual color int below using the root view's context.
                    updateLiveDataRegistration(5, viewModelColor);
                    // read viewModel.color.getValue()
                    viewModelColorGetValue = viewModelColor != null ? viewModelColor.getValue() : null;
                    // resolve the color resource to a color int
                    if (viewModelColorGetValue != null) {
                        viewModelColorInt = ContextCompat.getColor(getRoot().getContext(), viewModelColorGetValue);
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs whenever bit 0x4 is present, even when the value is null, so the chapterName
            // text is cleared when no view model is set.
            TextViewBindingAdapter.setText(this.chapterName, viewModelCurrentExperienceGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same mRefreshCallback is passed on every pass together with the current loading
            // value.
            SwipeRefreshBindingAdapters.bindRefreshing(this.lastChapterSwipeRefresh, viewModelLoadingGetValue, mRefreshCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelExperienceToNextLevelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Only the chapter urls argument is supplied to loadImage; every other argument is
            // null.
            ImageViewBindingAdapters.loadImage(this.chapterImage, null, null, null, null, null, null, null, viewModelGameExperienceChapterUrls, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.chapterTitle, viewModelGameExperienceChapterDisplayName);

            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 100, setting progress 150 first would store 100, while setting
            // max 200 first keeps 150. Example: relativeCurrentXp 30 with relativeNextLevelXp 120
            // fills a quarter of the bar.
            this.yaatraExperienceProgressBar.setMax(viewModelGameExperienceRelativeNextLevelXp);
            this.yaatraExperienceProgressBar.setProgress(viewModelGameExperienceRelativeCurrentXp);
        }
        // setProgressTintList exists only from API 21. On older platforms the color is still
        // resolved above but is not applied, and the bar keeps its default tint.
        if ((dirtyFlags & 0xe0L) != 0 && getBuildSdkInt() >= 21) {

            this.yaatraExperienceProgressBar.setProgressTintList(Converters.convertColorToColorStateList(viewModelColorInt));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list and its item-bind callback are read in the same 0xc1 section, so they
            // always reach the adapter together. toItemBinding wraps the callback for the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.yaatraLevelRecycler, BindingCollectionAdapters.toItemBinding(viewModelChaptersOnItemBind), viewModelChapters, null, null, null, null);
        }
    }
    // Listeners
    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ChapterLevelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so a setViewModel on another thread cannot swap or
        // null it between the check and the call. With no view model the gesture is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.loadData(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chapters
        flag 1 (0x2L): viewModel.experienceToNextLevel
        flag 2 (0x4L): viewModel.currentExperience
        flag 3 (0x8L): viewModel.game
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.color
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
