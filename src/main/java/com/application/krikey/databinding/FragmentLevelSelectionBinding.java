/*
 * Binds the puzzle level-selection screen to a PuzzleSelectionViewModel: three included level
 * views, a start button enabled from a LiveData, and a back button. On a full refresh each level
 * gets its title, Difficulty value and piece-count text. After that, only each level's selected
 * state, the shared view model and the start button's enabled state follow the LiveData. The
 * setter and onFieldChange set bits in dirtyFlags, which executeBindings consumes, and
 * invalidation, lifecycle owner and pending-binding checks are forwarded to the three includes.
 * Clicks on start and back go through onClick to the view model.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.repository.puzzle.Difficulty;
import com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel;
import com.application.krikey.binding.adapters.BindingAdapters;

public class FragmentLevelSelectionBinding extends FragmentLevelSelectionBindingBase implements
        ClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(9);
        // The linear layout in slot 2 holds three copies of the same level layout, which
        // mapBindings places in slots 4, 5 and 6.
        INCLUDES.setIncludes(2,
                new String[]{"component_puzzle_level", "component_puzzle_level",
                        "component_puzzle_level"},
                new int[]{4, 5, 6},
                new int[]{com.application.krikey.R.layout.component_puzzle_level,
                        com.application.krikey.R.layout.component_puzzle_level,
                        com.application.krikey.R.layout.component_puzzle_level});
        VIEWS_WITH_IDS = new SparseIntArray();
        // header and select_level have no binding expressions, so they are located by id into
        // slots 7 and 8.
        VIEWS_WITH_IDS.put(com.application.krikey.R.id.header, 7);
        VIEWS_WITH_IDS.put(com.application.krikey.R.id.select_level, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    // listeners
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    /**
     * The bits mean: 0x1, 0x10 and 0x20 are the easy, medium and hard includes; 0x2 is canStart,
     * 0x4 mediumSelected, 0x8 easySelected and 0x40 hardSelected; 0x80 is the view model and 0x100
     * a full refresh.
     */
    private long dirtyFlags = -1L;

    public FragmentLevelSelectionBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private FragmentLevelSelectionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundingViews) {
        // Seven observed local fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7, (com.application.krikey.databinding.PuzzleLevelBinding) boundingViews[4],
              (com.application.krikey.databinding.PuzzleLevelBinding) boundingViews[6],
              (android.widget.FrameLayout) boundingViews[7],
              (com.application.krikey.databinding.PuzzleLevelBinding) boundingViews[5],
              (android.widget.Button) boundingViews[3],
              (android.widget.TextView) boundingViews[8],
              (android.widget.LinearLayout) boundingViews[2]);
        this.rootLayout = (ConstraintLayout) boundingViews[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageView) boundingViews[1];
        this.backButton.setTag(null);
        this.startButton.setTag(null);
        this.levelsContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickListener(this, 2);
        this.secondaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any level include counts, because its bindings are run from this
        // binding's executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (easyLevel.hasPendingBindings()) {
            return true;
        }
        if (mediumLevel.hasPendingBindings()) {
            return true;
        }
        if (hardLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every mask tested in executeBindings and is the only bit that triggers
            // the static level setup. The titles, difficulties and click listeners are therefore
            // written only on this path or on the initial all-dirty pass.
            dirtyFlags = 0x100L;
        }
        easyLevel.invalidateAll();
        mediumLevel.invalidateAll();
        hardLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each level include observes its LiveData with the same owner as the screen.
        easyLevel.setLifecycleOwner(lifecycleOwner);
        mediumLevel.setLifecycleOwner(lifecycleOwner);
        hardLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those used by updateLiveDataRegistration in executeBindings (1, 2,
        // 3, 6) plus the three includes (0, 4, 5). Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEasyLevel((com.application.krikey.databinding.PuzzleLevelBinding) object, fieldId);
            case 1:
                return onChangeCanStart((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMediumSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeEasySelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeMediumLevel((com.application.krikey.databinding.PuzzleLevelBinding) object, fieldId);
            case 5:
                return onChangeHardLevel((com.application.krikey.databinding.PuzzleLevelBinding) object, fieldId);
            case 6:
                return onChangeHardSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEasyLevel(
            com.application.krikey.databinding.PuzzleLevelBinding EasyLevel, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediumSelected(androidx.lifecycle.MutableLiveData<Boolean> mediumSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanStart(androidx.lifecycle.MutableLiveData<Boolean> canStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEasySelected(androidx.lifecycle.MutableLiveData<Boolean> easySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediumLevel(
            com.application.krikey.databinding.PuzzleLevelBinding MediumLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHardLevel(
            com.application.krikey.databinding.PuzzleLevelBinding HardLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHardSelected(androidx.lifecycle.MutableLiveData<Boolean> hardSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /* setters */
    @java.lang.Override
    public void setViewModel(PuzzleSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 lies in every data mask (0x182, 0x184, 0x188, 0x1c0) and in 0x180, so a new
            // view model re-reads all LiveData and is handed to the three levels.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((PuzzleSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset under the lock, so changes made during binding stay
            // queued for the next pass.
            this.dirtyFlags = 0;
        }

        int easyDifficultyValue = 0;
        int hardDifficultyValue = 0;
        int mediumDifficultyValue = 0;
        java.lang.Boolean mediumSelectedGetValue = null;
        LiveData<java.lang.Boolean> mediumSelected = null;
        LiveData<java.lang.Boolean> canStart = null;
        java.lang.Boolean easySelectedGetValue = null;
        com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel viewModel = mViewModel;
        boolean canStartGetValue = false;
        LiveData<java.lang.Boolean> hardSelected = null;
        java.lang.Boolean hardSelectedGetValue = null;
        LiveData<java.lang.Boolean> easySelected = null;

        // 0x1ce is the union of the four LiveData masks. For example, a mediumSelected change
        // (0x4) runs only the 0x184 block.
        if ((dirtyFlags & 0x1ceL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canStart()
                    canStart = viewModel.canStart();
                }


                // Keeps the observer on the current canStart LiveData, reported back as field 1.
                // mediumSelected, easySelected and hardSelected use fields 2, 3 and 6.
                updateLiveDataRegistration(1, canStart);


                // read safeUnbox(viewModel.canStart().getValue())
                canStartGetValue = ViewDataBinding.safeUnbox(canStart != null ? canStart.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediumSelected()
                    mediumSelected = viewModel.mediumSelected();
                }


                updateLiveDataRegistration(2, mediumSelected);


                // The selected value is passed on as a Boolean without unboxing, so a null value
                // reaches the level binding as null.
                if (mediumSelected != null) {
                    // read viewModel.mediumSelected().getValue()
                    mediumSelectedGetValue = mediumSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.easySelected()
                    easySelected = viewModel.easySelected();
                }


                updateLiveDataRegistration(3, easySelected);


                if (easySelected != null) {
                    // read viewModel.easySelected().getValue()
                    easySelectedGetValue = easySelected.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hardSelected()
                    hardSelected = viewModel.hardSelected();
                }


                updateLiveDataRegistration(6, hardSelected);


                if (hardSelected != null) {
                    // read viewModel.hardSelected().getValue()
                    hardSelectedGetValue = hardSelected.getValue();
                }
            }
        }

        // The Difficulty values are constants, so they are read only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            // read Difficulty.MEDIUM.getValue()
            mediumDifficultyValue = Difficulty.MEDIUM.getValue();
            // read Difficulty.HARD.getValue()
            hardDifficultyValue = Difficulty.HARD.getValue();
            // read Difficulty.EASY.getValue()
            easyDifficultyValue = Difficulty.EASY.getValue();
        }


        if ((dirtyFlags & 0x100L) != 0) {
            // Strings are resolved from the root view's resources at bind time. Each include gets
            // its fixed title, difficulty and piece-count text in this one pass.
            this.easyLevel.setLevelTitle(getRoot().getResources().getString(com.application.krikey.R.string.easy));
            this.easyLevel.setLevelDifficulty(Integer.valueOf(easyDifficultyValue));
            this.easyLevel.setPieceCount(getRoot().getResources().getString(com.application.krikey.R.string.pieces_9));
            this.hardLevel.setLevelTitle(getRoot().getResources().getString(com.application.krikey.R.string.hard));
            this.hardLevel.setLevelDifficulty(Integer.valueOf(hardDifficultyValue));
            this.hardLevel.setPieceCount(getRoot().getResources().getString(com.application.krikey.R.string.pieces_25));
            // Back and start listeners are attached through BindingAdapters.setClickListener, and
            // only on a full refresh, since the listener objects are final.
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.backButton, secondaryClickListener);
            this.mediumLevel.setLevelTitle(getRoot().getResources().getString(com.application.krikey.R.string.medium));
            this.mediumLevel.setLevelDifficulty(Integer.valueOf(mediumDifficultyValue));
            this.mediumLevel.setPieceCount(getRoot().getResources().getString(com.application.krikey.R.string.pieces_16));
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.startButton, primaryClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.easyLevel.setLevelSelected(easySelectedGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All three levels share the selection view model and receive it again whenever it is
            // replaced.
            this.easyLevel.setViewModel(viewModel);
            this.hardLevel.setViewModel(viewModel);
            this.mediumLevel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.hardLevel.setLevelSelected(hardSelectedGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mediumLevel.setLevelSelected(mediumSelectedGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A missing canStart value unboxes to false, so the start button stays disabled until
            // the view model reports that it can start.
            this.startButton.setEnabled(canStartGetValue);
        }
        // The level includes run their own bindings last, after their title, selection and view
        // model have been set in this pass.
        executeBindingsOn(easyLevel);
        executeBindingsOn(mediumLevel);
        executeBindingsOn(hardLevel);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // A tap before the view model is set is ignored.
        final com.application.krikey.ui.puzzle.selection.PuzzleSelectionViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModel != null) {
            switch (sourceId) {
                case 2: {
                    if (viewModelNotNull) {
                        viewModel.onStartClicked();
                    }
                    break;
                }
                case 1: {
                    if (viewModelNotNull) {
                        viewModel.onBackClicked();
                    }
                    break;
                }
            }
        }
    }

}
