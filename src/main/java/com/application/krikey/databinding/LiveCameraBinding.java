/*
 * Binds a live-camera screen's views to a CameraViewModel and sends the screen's button clicks back
 * to that model. The model's nine observed values (title, timer text, options, flash availability,
 * flash and fresh state, drop-down visibility, timer visibility, recording) each own one bit in
 * mDirtyFlags. Setting the model owns bit 0x200, and a full rebind owns bit 0x400. Change handlers
 * only set bits. executeBindings() later takes and clears all pending bits under the lock,
 * recomputes only the affected values and writes them to the views. Clicks go through six
 * ClickListener objects into onClick, which forwards each one to the matching view-model method.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.application.krikey.ui.live.camera.CameraViewModel;

/**
 * Each ClickListener is built with this object as its handler and an id from 1 to 6, matching the
 * cases in onClick.
 */
public class LiveCameraBinding extends com.application.krikey.databinding.LiveCameraBindingBase implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    /**
     * Always null; it is passed next to sViewsWithIds in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 13 to 30 are views reached
     * only by id. Slots 0 to 12 are the views whose tags the private constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once in this static block and only read afterwards; each slot number here must
        // match the index the private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.krikey.R.id.surface_camera, 13);
        sViewsWithIds.put(com.application.krikey.R.id.options_container, 14);
        sViewsWithIds.put(com.application.krikey.R.id.switch_camera_icon, 15);
        sViewsWithIds.put(com.application.krikey.R.id.switch_camera_label, 16);
        sViewsWithIds.put(com.application.krikey.R.id.middle_timer_guide, 17);
        sViewsWithIds.put(com.application.krikey.R.id.timer_camera_icon, 18);
        sViewsWithIds.put(com.application.krikey.R.id.timer_camera_label, 19);
        sViewsWithIds.put(com.application.krikey.R.id.middle_flash_guide, 20);
        sViewsWithIds.put(com.application.krikey.R.id.flash_camera_icon, 21);
        sViewsWithIds.put(com.application.krikey.R.id.flash_camera_label, 22);
        sViewsWithIds.put(com.application.krikey.R.id.middle_fresh_guide, 23);
        sViewsWithIds.put(com.application.krikey.R.id.fresh_camera_icon, 24);
        sViewsWithIds.put(com.application.krikey.R.id.fresh_camera_label, 25);
        sViewsWithIds.put(com.application.krikey.R.id.drop_down_icon, 26);
        sViewsWithIds.put(com.application.krikey.R.id.drop_down_label, 27);
        sViewsWithIds.put(com.application.krikey.R.id.record_progress_indicator, 28);
        sViewsWithIds.put(com.application.krikey.R.id.record_camera_background, 29);
        sViewsWithIds.put(com.application.krikey.R.id.record_boomerang_icon, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView0;
    /**
     * One listener per clickable control, created once in the constructor; the digit in each name
     * is the sourceId that onClick receives for that control.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x100 mark the nine observed values (local field ids 0 to 8), 0x200 marks a new
     * view model and 0x400 marks a full rebind. It starts at -1 so every bit is set and
     * hasPendingBindings() reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 31 as the slot count, one more than the highest slot (30) used in sViewsWithIds and
     * the private constructor.
     */
    public LiveCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));

    }

    /**
     * The 9 passed to super is the same count as the local field ids 0 to 8 handled in
     * onFieldChange(int, Object, int). The cast order must match the parameter order of the base
     * class, so reordering either side mismatches views silently or throws ClassCastException.
     */
    private LiveCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9,
                (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[26], (android.widget.TextView) bindings[27], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.ImageView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[20], (androidx.constraintlayout.widget.Guideline) bindings[23], (androidx.constraintlayout.widget.Guideline) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.TextView) bindings[12], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[28], (android.widget.FrameLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[15], (android.widget.TextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[3]
        );
        // Views from slots 0 to 12 have their tags cleared here; slots 13 to 30 are never touched.
        this.dropDownMenu.setTag(null);
        this.titleText.setTag(null);
        this.dropDownButton.setTag(null);
        this.flashButton.setTag(null);
        this.flashStatusText.setTag(null);
        this.freshButton.setTag(null);
        this.freshStatusText.setTag(null);
        // The root ConstraintLayout is the only view kept in this class rather than in the base
        // class; it is never written to again after this tag clear.
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.recordButton.setTag(null);
        this.recordHintText.setTag(null);
        this.switchCameraButton.setTag(null);
        this.timerButton.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.application.krikey.generated.listeners.ClickListener(this, 4);
        // Ids follow the controls: 1 switch camera, 2 timer, 3 flash, 4 fresh, 5 drop-down, 6
        // record.
        mCallback5 = new com.application.krikey.generated.listeners.ClickListener(this, 5);
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        mCallback2 = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        mCallback6 = new com.application.krikey.generated.listeners.ClickListener(this, 6);
        mCallback3 = new com.application.krikey.generated.listeners.ClickListener(this, 3);
        // Called last, so the 0x400 bit it sets is pending only once all six callbacks exist;
        // executeBindings() attaches the listeners whenever that bit is present.
        invalidateAll();
    }

    /**
     * Accepts only variable id 68, routes it to setViewModel and returns true. Any other id
     * returns false with nothing changed. A value of the wrong type for id 68 throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.application.krikey.ui.live.camera.CameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first and then marks bit 0x200. Every recompute mask in executeBindings()
     * includes 0x200, so the next pass rereads all nine values from the new model. Passing null is
     * allowed: the blocks then see null LiveData and fall back to their defaults.
     */
    @Override
    public void setViewModel(com.application.krikey.ui.live.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches a change from local field slot 0 to 8 to its handler, which decides whether to
     * mark a dirty bit. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelTimerTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onViewModelOptionsVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onViewModelFlashAvailableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onViewModelFreshOnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onViewModelFlashOnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onViewModelDropDownVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onViewModelTimerVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onViewModelRecordingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Like every handler below, it marks its bit only when fieldId is 0 and then returns true. For
     * any other fieldId it returns false and leaves mDirtyFlags alone. The title owns bit 0x1, so
     * a title change reruns only the 0x601 block and the titleText write.
     */
    private boolean onViewModelTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Timer text owns bit 0x2, which feeds the 0x602 block that appends "s".
     */
    private boolean onViewModelTimerTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the visibility of both the flash and fresh buttons.
     */
    private boolean onViewModelOptionsVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOptionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives both flashButton's enabled state and flashStatusText's visibility.
     */
    private boolean onViewModelFlashAvailableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlashAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects between the on and off strings for freshStatusText.
     */
    private boolean onViewModelFreshOnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFreshOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 selects between the on and off strings for flashStatusText.
     */
    private boolean onViewModelFlashOnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlashOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives dropDownMenu's visibility only.
     */
    private boolean onViewModelDropDownVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDropDownVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives timerText's visibility only.
     */
    private boolean onViewModelTimerVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recording owns bit 0x100, the highest field bit. Its block changes the enabled state of
     * two controls and the record hint, so one recording change touches more views than any
     * other field.
     */
    private boolean onViewModelRecordingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports whether any bit is pending, including branch-free bits such as 0x200 and 0x400. Both
     * the read and the test happen under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x400 rather than OR-ing into them. Other pending bits are dropped,
     * but nothing is lost: every mask in executeBindings() includes 0x400, so the next pass
     * recomputes every value and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Recompute and apply pass. Each block reads its LiveData only when its own bit, 0x200 or
     * 0x400 is set. Each view write is guarded by the same mask as the block that computed its
     * value, so a default such as visibility 0 or enabled false is never written unless that block
     * actually ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass is
        // running sets a fresh bit for the next pass instead of being wiped out by a late reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelTimerTextGetConcatenation = null;
        int options_Visibility = 0;
        boolean flashAvailable = false;
        int flash_status_Visibility = 0;
        java.lang.String fresh_label_on_off = null;
        java.lang.String flash_label_on_off = null;
        int drop_down_Visibility = 0;
        int timer_Visibility = 0;
        boolean controlsEnabled = false;
        int record_hint_Visibility = 0;
        LiveData<java.lang.String> ViewModelTitle = null;
        LiveData<java.lang.String> ViewModelTimerText = null;
        LiveData<java.lang.Boolean> ViewModelOptionsVisible = null;
        LiveData<java.lang.Boolean> ViewModelFlashAvailable = null;
        LiveData<java.lang.Boolean> ViewModelFreshOn = null;
        LiveData<java.lang.Boolean> ViewModelFlashOn = null;
        LiveData<java.lang.Boolean> ViewModelDropDownVisible = null;
        LiveData<java.lang.Boolean> ViewModelTimerVisible = null;
        LiveData<java.lang.Boolean> ViewModelRecording = null;
        // The model is read into a local once, so a setViewModel call during the pass cannot mix
        // values from two models.
        CameraViewModel ViewModel = this.mViewModel;

        // 0x7FF covers all eleven owned bits (0x1 to 0x400). If none is set, every local keeps its
        // default and every guarded write below is skipped.
        if ((dirtyFlags & 0x7FFL) != 0) {
            // 0x601 is 0x400 (full rebind), 0x200 (new model) and 0x1 (title changed); every block
            // uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                }
                // Called with slot 0 on every pass through this block, including with null when
                // there is no model; the slot number matches the case in onFieldChange(int, Object,
                // int).
                updateLiveDataRegistration(0, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read viewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.getValue();
                }
            }
            // Example: a timer text value of "3" becomes "3s" on timerText.
            if ((dirtyFlags & 0x602L) != 0) {
                java.lang.String ViewModelTimerTextGet = null;
                if (ViewModel != null) {
                    // read viewModel.timerText
                    ViewModelTimerText = ViewModel.getTimerText();
                }
                updateLiveDataRegistration(1, ViewModelTimerText);

                if (ViewModelTimerText != null) {
                    // read viewModel.timerText.get()
                    ViewModelTimerTextGet = ViewModelTimerText.getValue();
                }

                // read (viewModel.timerText.get()) + ("s")
                ViewModelTimerTextGetConcatenation = (ViewModelTimerTextGet) + ("s");
            }
            // A visible result yields View.VISIBLE and anything else View.GONE; the same value is
            // applied to both the flash and fresh buttons.
            if ((dirtyFlags & 0x604L) != 0) {
                java.lang.Boolean ViewModelOptionsVisibleGet = null;
                if (ViewModel != null) {
                    // read viewModel.optionsVisible
                    ViewModelOptionsVisible = ViewModel.getOptionsVisible();
                }
                updateLiveDataRegistration(2, ViewModelOptionsVisible);

                if (ViewModelOptionsVisible != null) {
                    // read viewModel.optionsVisible.get()
                    ViewModelOptionsVisibleGet = ViewModelOptionsVisible.getValue();
                }

                boolean optionsVisible = ViewDataBinding.safeUnbox(ViewModelOptionsVisibleGet);
                // Repeats the block's own mask test. The branch bits set below live only in the
                // local dirtyFlags and are never written back to mDirtyFlags; the other blocks
                // follow the same pattern.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (optionsVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read optionsVisible ? View.VISIBLE : View.GONE
                options_Visibility = ((optionsVisible) ? (View.VISIBLE)
                        : (View.GONE));
            }
            // flashAvailable stays a field-scope boolean because the apply phase uses it directly
            // for flashButton.setEnabled, besides deriving the status text's visibility from it.
            if ((dirtyFlags & 0x608L) != 0) {
                java.lang.Boolean ViewModelFlashAvailableGet = null;
                if (ViewModel != null) {
                    // read viewModel.flashAvailable
                    ViewModelFlashAvailable = ViewModel.getFlashAvailable();
                }
                updateLiveDataRegistration(3, ViewModelFlashAvailable);

                if (ViewModelFlashAvailable != null) {
                    // read viewModel.flashAvailable.get()
                    ViewModelFlashAvailableGet = ViewModelFlashAvailable.getValue();
                }

                flashAvailable = ViewDataBinding.safeUnbox(ViewModelFlashAvailableGet);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (flashAvailable) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read flashAvailable ? View.VISIBLE : View.GONE
                flash_status_Visibility = ((flashAvailable) ? (View.VISIBLE)
                        : (View.GONE));
            }
            // The on and off strings are looked up from freshStatusText's Resources on each pass
            // through this block, so the label follows the current configuration's strings.
            if ((dirtyFlags & 0x610L) != 0) {
                java.lang.Boolean ViewModelFreshOnGet = null;
                if (ViewModel != null) {
                    // read viewModel.freshOn
                    ViewModelFreshOn = ViewModel.getFreshOn();
                }
                updateLiveDataRegistration(4, ViewModelFreshOn);

                if (ViewModelFreshOn != null) {
                    // read viewModel.freshOn.get()
                    ViewModelFreshOnGet = ViewModelFreshOn.getValue();
                }

                boolean freshOn = ViewDataBinding.safeUnbox(ViewModelFreshOnGet);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (freshOn) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read freshOn ? @string/on : @string/off
                fresh_label_on_off = ((freshOn) ? (freshStatusText.getResources().getString(com.application.krikey.R.string.on))
                        : (freshStatusText.getResources().getString(com.application.krikey.R.string.off)));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                java.lang.Boolean ViewModelFlashOnGet = null;
                if (ViewModel != null) {
                    // read viewModel.flashOn
                    ViewModelFlashOn = ViewModel.getFlashOn();
                }
                updateLiveDataRegistration(5, ViewModelFlashOn);

                if (ViewModelFlashOn != null) {
                    // read viewModel.flashOn.get()
                    ViewModelFlashOnGet = ViewModelFlashOn.getValue();
                }

                boolean flashOn = ViewDataBinding.safeUnbox(ViewModelFlashOnGet);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (flashOn) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Fetches the Resources once and reuses them for whichever of the two strings the
                // branch picks.
                Resources flash_label_resources = flashStatusText.getResources();
                // read flashOn ? @string/on : @string/off
                flash_label_on_off = ((flashOn) ? (flash_label_resources.getString(com.application.krikey.R.string.on))
                        : (flash_label_resources.getString(com.application.krikey.R.string.off)));
            }
            // Only dropDownMenu reads the result; dropDownButton keeps its own visibility and only
            // gets a click listener.
            if ((dirtyFlags & 0x640L) != 0) {
                java.lang.Boolean ViewModelDropDownVisibleGet = null;
                if (ViewModel != null) {
                    // read viewModel.dropDownVisible
                    ViewModelDropDownVisible = ViewModel.getDropDownVisible();
                }
                updateLiveDataRegistration(6, ViewModelDropDownVisible);

                if (ViewModelDropDownVisible != null) {
                    // read viewModel.dropDownVisible.get()
                    ViewModelDropDownVisibleGet = ViewModelDropDownVisible.getValue();
                }

                boolean dropDownVisible = ViewDataBinding.safeUnbox(ViewModelDropDownVisibleGet);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (dropDownVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read dropDownVisible ? View.VISIBLE : View.GONE
                drop_down_Visibility = ((dropDownVisible) ? (View.VISIBLE)
                        : (View.GONE));
            }
            // Only the visibility of timerText depends on this; timerButton's state comes from the
            // recording block instead.
            if ((dirtyFlags & 0x680L) != 0) {
                java.lang.Boolean ViewModelTimerVisibleGet = null;
                if (ViewModel != null) {
                    // read viewModel.timerVisible
                    ViewModelTimerVisible = ViewModel.getTimerVisible();
                }
                updateLiveDataRegistration(7, ViewModelTimerVisible);

                if (ViewModelTimerVisible != null) {
                    // read viewModel.timerVisible.get()
                    ViewModelTimerVisibleGet = ViewModelTimerVisible.getValue();
                }

                boolean timerVisible = ViewDataBinding.safeUnbox(ViewModelTimerVisibleGet);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (timerVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read timerVisible ? View.VISIBLE : View.GONE
                timer_Visibility = ((timerVisible) ? (View.VISIBLE)
                        : (View.GONE));
            }
            // Recording is inverted first, so all results here follow notRecording. Example:
            // recording true gives notRecording false, so the hint becomes 8 (gone) and the fresh
            // and timer controls are disabled.
            if ((dirtyFlags & 0x700L) != 0) {
                java.lang.Boolean ViewModelRecordingGet = null;
                if (ViewModel != null) {
                    // read viewModel.recording
                    ViewModelRecording = ViewModel.getRecording();
                }
                updateLiveDataRegistration(8, ViewModelRecording);

                if (ViewModelRecording != null) {
                    // read viewModel.recording.get()
                    ViewModelRecordingGet = ViewModelRecording.getValue();
                }

                // read !viewModel.recording.get()
                boolean notRecording = !ViewDataBinding.safeUnbox(ViewModelRecordingGet);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (notRecording) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read notRecording ? View.VISIBLE : View.GONE
                record_hint_Visibility = ((notRecording) ? (View.VISIBLE)
                        : (View.GONE));
                // Wraps notRecording back into a Boolean before reading it, so controlsEnabled
                // always equals the value that chose the hint visibility.
                controlsEnabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notRecording));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {
            // Apply phase. The writes follow the same masks as the recompute blocks, so a value
            // computed above reaches its view only when its own bit, 0x200 or 0x400 is set.
            dropDownMenu.setVisibility(drop_down_Visibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, ViewModelTitleGet);
        }
        // Listeners are attached only on a full rebind (0x400). The callbacks are final and never
        // change, so a new model (0x200) alone does not reattach them.
        if ((dirtyFlags & 0x400L) != 0) {
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(dropDownButton, mCallback5);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(flashButton, mCallback3);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(freshButton, mCallback4);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(recordButton, mCallback6);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(switchCameraButton, mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Enabled state and status visibility share bit 0x8 and both come from flashAvailable.
            flashButton.setEnabled(flashAvailable);
            flashStatusText.setVisibility(flash_status_Visibility);
        }
        // Both buttons take the same options_Visibility, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x604L) != 0) {
            flashButton.setVisibility(options_Visibility);
            freshButton.setVisibility(options_Visibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(flashStatusText, flash_label_on_off);
        }
        // While recording, the fresh and timer controls lose enabled and focusable state; fresh
        // also loses clickable state. The record button stays, as a tap on it stops the recording.
        if ((dirtyFlags & 0x700L) != 0) {
            freshButton.setEnabled(controlsEnabled);
            freshButton.setClickable(controlsEnabled);
            freshButton.setFocusable(controlsEnabled);
            recordHintText.setVisibility(record_hint_Visibility);
            timerButton.setEnabled(controlsEnabled);
            timerButton.setFocusable(controlsEnabled);
            // The timer button's click callback is passed here, with controlsEnabled, rather than
            // in the 0x400 block with the other five; it is therefore reapplied whenever recording
            // changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(timerButton, mCallback2, controlsEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(freshStatusText, fresh_label_on_off);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The text already carries the "s" suffix added in the 0x602 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timerText, ViewModelTimerTextGetConcatenation);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            timerText.setVisibility(timer_Visibility);
        }
    }

    /**
     * Routes a click by its ClickListener id to one view-model method. A click that arrives while
     * no model is set is dropped without error.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.live.camera.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The test runs on the local copy, so a setViewModel(null) that lands between the
                // test and the call cannot cause a NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSwitchCameraClick();
                }
                break;
            }
            // Id 2 comes from the timer button, whose listener is applied with the recording state
            // in executeBindings().
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.live.camera.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTimerClick();
                }
                break;
            }
            // Id 3 belongs to flashButton; it is also disabled when flash is unavailable.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.live.camera.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFlashClick();
                }
                break;
            }
            // Id 4 belongs to freshButton; it is also disabled during recording.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.live.camera.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFreshClick();
                }
                break;
            }
            // Id 5 belongs to dropDownButton, which has no state binding besides this listener.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.live.camera.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDropDownClick();
                }
                break;
            }
            // Id 6 belongs to recordButton, which starts a recording and, while one runs, stops it.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.application.krikey.ui.live.camera.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecordClick();
                }
                break;
            }
        }
    }
}
