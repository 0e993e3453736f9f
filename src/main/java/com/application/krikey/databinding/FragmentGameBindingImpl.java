/*
 * Binds fragment_game: its background, container, loading and splash views and gradients by id.
 * From the GameViewModel it binds the game state its repository holds: while Unity reports a game
 * loading (started or in progress), the loading text shows the game's name, its loading message
 * and the progress, and the loading animation's placeholder bar fills to the progress; otherwise
 * both are gone.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.repository.avatarupload.GameStateRepository;
import com.application.krikey.repository.unity.data.GameLoadingState;
import com.application.krikey.repository.unity.data.UnityGameState;
import com.application.krikey.unity.UnityGameLoadingState;

/**
 * Has one observable slot, slot 0, for the unity state LiveData. Any of its three flags makes a
 * pass re-read the whole chain and rewrite every bound view.
 */
public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding-array slots 1 to 8 so mapBindings can place these views by id;
        // slot 0 stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.top_gradient, 3);
        sViewsWithIds.put(R.id.bottom_gradient, 4);
        sViewsWithIds.put(R.id.splash_animation, 5);
        sViewsWithIds.put(R.id.loading_animation, 6);
        sViewsWithIds.put(R.id.loading_text, 7);
        sViewsWithIds.put(R.id.splash_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable count used by updateLiveDataRegistration(0, ...). The views
        // follow the base constructor's parameter order, not their slot numbers: slot 7, the text,
        // comes before slot 5, the splash animation.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.application.krikey.activities.SplashView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask that gates every step of executeBindings, so this flag
            // alone forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.game.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.game.GameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the new model's repository LiveData again and register
            // an observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.application.krikey.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and a LiveData change arrives with fieldId
        // BR._all. Setting 0x1 and returning true has the base class request a rebind.
        if (localFieldId == 0 && fieldId == com.application.krikey.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that lands during the
            // pass sets fresh flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<UnityGameState> viewModelUnityGameState = null;
        boolean loading = false;
        String loadingMessage = null;
        int progress = 0;
        com.application.krikey.ui.game.GameViewModel viewModel = this.viewModel;

        // Every flag triggers the read, since the shown values depend on both the view model and
        // its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.gameStateRepository.unityGameState
                viewModelUnityGameState = viewModel.getGameStateRepository().getUnityGameState();
            }
            // This is called even with null, so dropping the view model also drops the observer on
            // the old LiveData.
            updateLiveDataRegistration(0, viewModelUnityGameState);
            // With no model or no value, state stays null and the defaults apply: loading is
            // false, the text is null and progress is 0, so both views are hidden at level 0.
            UnityGameState state = viewModelUnityGameState != null ? viewModelUnityGameState.getValue() : null;
            // Putting the constant first keeps a null status from throwing. Any status other than
            // the loading one leaves the defaults.
            if (state != null && GameStateRepository.UNITY_LOADING_STATE.equals(state.getStatus())) {
                GameLoadingState data = state.getLoadingData();
                // States other than Started and Progress still fill in the text and progress, but
                // both views stay hidden.
                loading = UnityGameLoadingState.Started.equals(data.getLoadingState())
                        || UnityGameLoadingState.Progress.equals(data.getLoadingState());
                progress = data.getProgress();
                StringBuilder text = new StringBuilder();
                // Blank or null entries are skipped, and a newline goes only between kept lines.
                // For example, a name with an empty message gives the name, one newline, then the
                // progress line.
                for (String line : new String[]{data.getGameName(), data.getDisplayMessage(),
                        loadingText.getResources().getString(R.string.game_loading_progress, progress)}) {
                    if (line != null && !line.isEmpty()) {
                        text.append(text.length() == 0 ? "" : "\n").append(line);
                    }
                }
                loadingMessage = text.toString();
            }
        }
        // The views are written in the same pass their values were computed in, under the same
        // mask. The level is progress times 100, so a progress of 45 gives 4500 and a progress of
        // 100 fills the bar.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingText, loadingMessage);
            this.loadingText.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.loadingAnimation.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
            // The bar's clip drawable fills to its level, 10000 for a whole bar.
            this.loadingAnimation.setImageLevel(progress * 100);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameStateRepository.unityGameState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
