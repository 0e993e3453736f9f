/*
 * Binds a profile game card from two sources. A YaatraViewModel supplies loading, title, subtitle
 * and game LiveData values, which drive the title texts, the progress bar and the button's
 * attributes. A separate ProfileGame supplies the chapter, which drives the level image and
 * chapter name. Each LiveData is registered under a local id from 0 to 3; a change comes back
 * through onFieldChange, sets the matching dirty bit and causes a rebind. Setting the view model
 * (0x10) forces every view-model branch to re-read and re-register, while setting the game (0x20)
 * updates only the chapter views. The button forwards clicks to the view model's onButtonClick.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;

public class ProfileGameBinding extends BaseProfileGameBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guidelines have no binding expressions, so they are located by id into slots 7 to 9
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_05, 7);
        sViewsWithIds.put(R.id.guide_01, 8);
        sViewsWithIds.put(R.id.guide_09, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel.title, 0x4 viewModel.subtitle,
    // 0x8 viewModel.game, 0x10 viewModel, 0x20 game, 0x40 initial bind
    private long dirtyFlags = -1L;

    public ProfileGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has ten slots: 0 is the root, 1 to 6 are the bound views, and 7 to 9
        // are the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields. It matches the LiveData registration ids 0 to 3 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (Guideline) bindings[9]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[4]
                , (Button) bindings[6]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.levelImage.setTag(null);
        this.chapterName.setTag(null);
        this.progressBar.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Overwrites the all-ones starting value with the initial-bind bit 0x40. Every mask in
        // executeBindings includes 0x40, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a LiveData change that arrives mid-pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when any link in a chain is null. The texts become null, the
        // progress bar gets max 0 and progress 0, and the button attributes receive a null loading
        // value.
        java.lang.Boolean rootViewModelLoading = null;
        java.lang.String rootViewModelTitle = null;
        com.application.krikey.api.models.ProfileGame rootViewModelGame = null;
        java.lang.String rootViewModelSubtitle = null;
        int rootViewModelGameExperienceRelativeNextLevelXp = 0;
        com.application.krikey.api.models.Urls gameExperienceChapterUrls = null;
        int rootViewModelGameExperienceRelativeCurrentXp = 0;
        java.lang.String gameExperienceChapterDisplayName = null;
        com.application.krikey.api.models.Chapter gameExperienceChapter = null;
        com.application.krikey.api.models.ChapterExperience gameExperience = null;
        com.application.krikey.api.models.ChapterExperience rootViewModelGameExperience = null;
        com.application.krikey.ui.profile.games.yaatra.YaatraViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.application.krikey.api.models.ProfileGame> viewModelGame = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.application.krikey.api.models.ProfileGame game = mGame;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;

        // 0x5f covers the four LiveData bits, the view model bit and the initial-bind bit, so any
        // of them enters the view-model reads. Each inner mask is 0x50 plus one LiveData bit.
        if ((dirtyFlags & 0x5fL) != 0) {

                // Example: only loading changed, so dirty is 0x1. 0x1 & 0x51 is non-zero, but
                // 0x52, 0x54 and 0x58 give zero. Only loading is re-read, and only the button
                // attributes are rebound.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // This is called even with null. A new view model moves the observer on slot 0
                    // to its own LiveData, and a null view model leaves slot 0 with nothing to
                    // observe.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        rootViewModelLoading = viewModelLoading.getValue();
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 1 is the title LiveData. A change to it sets bit 0x2 in
                    // onChangeViewModelTitle.
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        rootViewModelTitle = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Slot 2 is the subtitle LiveData. A change to it sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        rootViewModelSubtitle = viewModelSubtitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.game
                        viewModelGame = viewModel.getGame();
                    }
                    // Slot 3 is the game LiveData. A change to it sets bit 0x8, which reaches only
                    // the progress bar.
                    updateLiveDataRegistration(3, viewModelGame);

                    if (viewModelGame != null) {
                        // read viewModel.game.getValue()
                        rootViewModelGame = viewModelGame.getValue();
                    }

                    // The chain stops at the first null value, game or experience, leaving both XP
                    // values at 0.
                    if (rootViewModelGame != null) {
                        // read viewModel.game.getValue().experience
                        rootViewModelGameExperience = rootViewModelGame.getExperience();
                    }

                    if (rootViewModelGameExperience != null) {
                        // read viewModel.game.getValue().experience.relativeCurrentXp
                        rootViewModelGameExperienceRelativeCurrentXp = rootViewModelGameExperience.getRelativeCurrentXp();
                        // read viewModel.game.getValue().experience.relativeNextLevelXp
                        rootViewModelGameExperienceRelativeNextLevelXp = rootViewModelGameExperience.getRelativeNextLevelXp();
                    }
                }
        }
        // 0x60 is the game variable plus the initial-bind bit. This path never reads the view
        // model's game, so the chapter views follow only setGame.
        if ((dirtyFlags & 0x60L) != 0) {

                if (game != null) {
                    // read game.experience
                    gameExperience = game.getExperience();
                }

                if (gameExperience != null) {
                    // read game.experience.chapter
                    gameExperienceChapter = gameExperience.getChapter();
                }

                // A game with no experience or no chapter leaves both the URLs and the display
                // name null, and both are still applied below.
                if (gameExperienceChapter != null) {
                    // read game.experience.chapter.urls
                    gameExperienceChapterUrls = gameExperienceChapter.getUrls();
                    // read game.experience.chapter.displayName
                    gameExperienceChapterDisplayName = gameExperienceChapter.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, rootViewModelSubtitle);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rootViewModelTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The chapter URLs go in as the ninth argument of loadImage, with every other argument
            // null.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.levelImage, null, null, null, null, null, null, null, gameExperienceChapterUrls, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterName, gameExperienceChapterDisplayName);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // setMax must run first, because ProgressBar clamps progress to the current max.
            // Example: with an old max of 30 and new XP of 40 out of 100, setting progress first
            // would store 30, and setMax(100) would leave it at 30.
            this.progressBar.setMax(rootViewModelGameExperienceRelativeNextLevelXp);
            this.progressBar.setProgress(rootViewModelGameExperienceRelativeCurrentXp);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached on the initial bind only.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The loading value is the last argument; all the other attributes are passed as null.
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.button, null, null, null, null, null, null, null, null, rootViewModelLoading);
        }
    }

    /**
     * Ignores both arguments. A click while no view model is set does nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        com.application.krikey.ui.profile.games.yaatra.YaatraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openLevels();
        }
    }
    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.YaatraViewModel ViewModel) {
        // Bit 0x10 is part of every view-model mask. The next pass therefore re-reads and
        // re-registers all four LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGame(@Nullable com.application.krikey.api.models.ProfileGame Game) {
        // Bit 0x20 reaches only the chapter image and chapter name.
        this.mGame = Game;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 65 maps to the view model and id 21 to the game. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.profile.games.yaatra.YaatraViewModel) variable);
        }
        else if (BR.game == variableId) {
            setGame((com.application.krikey.api.models.ProfileGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports any set bit, so a LiveData change that has not yet been bound counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing, which drops pending bits. Every mask includes
                // 0x40, so all views are rebound anyway.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so 0 to 3 map to loading,
        // title, subtitle and game. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelGame((androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.ProfileGame>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other fieldId is ignored and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which reaches the title branch alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Only fieldId 0 sets bit 0x4, which reaches the subtitle branch alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGame(androidx.lifecycle.MutableLiveData<com.application.krikey.api.models.ProfileGame> ViewModelGame, int fieldId) {
        // Only fieldId 0 sets bit 0x8. That bit reaches the progress bar, but not the chapter
        // views that follow setGame.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
