/*
 * Binds a settings screen to a SettingsFragment and to an included help-center layout. Three
 * LiveData<Boolean> flags from the fragment drive view state: the first enables and colours four
 * text entries, the second colours one entry and hides an image, and the third shows or hides a
 * layout. Change bits in dirtyFlags come from invalidateAll(), setViewModel and the LiveData
 * observers. executeBindings() reads and clears them, re-reads only the affected flags, updates the
 * views, then passes the fragment down to the included binding. Twelve click listeners, all routed
 * through onClick by id, are attached once on the full rebind.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.application.krikey.R;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.settings.SettingsFragment;
import com.application.krikey.binding.adapters.BindingAdapters;

public class SettingsBinding extends AbstractSettingsBinding implements ClickListener.ClickHandler {

    /**
     * Describes the include: the view in slot 1 holds one view_help_center layout, whose binding
     * is stored in slot 15 of the 22-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps views without binding expressions, by id, to slots 16 to 21.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 is the first flag, 0x2 the LiveData in observer slot 1 (the second flag), 0x4 the
     * one in slot 2 (the third flag), 0x8 a new view model and 0x10 a full rebind. It starts at
     * all ones until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout root;
    private final LinearLayout contentLayout;
    /**
     * Child binding for the included help-center layout; the pending check, invalidation and
     * lifecycle owner are all forwarded to it.
     */
    private final HelpCenterBinding helpCenterBinding;
    /**
     * Each listener carries the id that onClick switches on, and the number in each field name
     * equals that id.
     */
    private final View.OnClickListener clickCallback10;
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback7;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback11;
    private final View.OnClickListener clickCallback8;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback12;
    private final View.OnClickListener clickCallback9;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback1;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(22)).setIncludes(1, new String[] { "view_help_center" }, new int[] { 15 }, new int[] { R.layout.view_help_center });
        (viewIdMap = new SparseIntArray()).put(R.id.invite_friends, 16);
        SettingsBinding.viewIdMap.put(R.id.change_password, 17);
        SettingsBinding.viewIdMap.put(R.id.people_ive_blocked, 18);
        SettingsBinding.viewIdMap.put(R.id.about_krikey, 19);
        SettingsBinding.viewIdMap.put(R.id.logout, 20);
        SettingsBinding.viewIdMap.put(R.id.deactivate_account, 21);
    }

    public SettingsBinding(final androidx.databinding.DataBindingComponent root, final View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 22, SettingsBinding.includes, SettingsBinding.viewIdMap));
    }

    private SettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 3 gives the base class three observer slots, ids 0 to 2; each cast takes a view from
        // its array slot.
        super(bindingComponent, view, 3, (LinearLayout) array[19], (LinearLayout) array[7], (TextView) array[6], (ConstraintLayout) array[17], (TextView) array[3], (TextView) array[10], (LinearLayout) array[21], (TextView) array[14], (ImageView) array[4], (LinearLayout) array[16], (TextView) array[2], (TextView) array[11], (LinearLayout) array[20], (TextView) array[13], (TextView) array[12], (LinearLayout) array[18], (TextView) array[5], (TextView) array[8], (TextView) array[9]);
        this.linearLayout7.setTag(null);
        this.textView6.setTag(null);
        this.textView3.setTag(null);
        this.textView10.setTag(null);
        this.textView14.setTag(null);
        this.imageView4.setTag(null);
        this.textView2.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.root = (RelativeLayout) array[0];
        this.root.setTag(null);
        (this.contentLayout = (LinearLayout) array[1]).setTag(null);
        // The include's binding was built while the views were collected and sits in slot 15.
        this.helpCenterBinding = (HelpCenterBinding) array[15];
        this.setContainedBinding(this.helpCenterBinding);
        this.textView12.setTag(null);
        this.textView5.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.setRootTag(view);
        this.clickCallback10 = new ClickListener(this, 10);
        this.clickCallback6 = new ClickListener(this, 6);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback7 = new ClickListener(this, 7);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback11 = new ClickListener(this, 11);
        this.clickCallback8 = new ClickListener(this, 8);
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback12 = new ClickListener(this, 12);
        this.clickCallback9 = new ClickListener(this, 9);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback1 = new ClickListener(this, 1);
        // Queued last, so the first pass attaches all listeners, reads all three flags and reaches
        // the child.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the child also counts as pending here.
        return this.helpCenterBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-ones start value to the full-rebind bit, and invalidates the child
            // the same way before asking for a pass.
            this.dirtyFlags = 16L;
        }
        this.helpCenterBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the fragment, is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((SettingsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final SettingsFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 falls inside masks 0x19, 0x1a, 0x1c and 0x18, so all flags are re-read and the
            // child receives the new fragment. Listeners are not re-attached.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.helpCenterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // As registered in executeBindings(), slot 0 holds the first flag, slot 1 the second and
        // slot 2 the third.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeFirstFlag((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeSecondFlag((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeThirdFlag((MutableLiveData<Boolean>) object, fieldId);
            }
        }
    }

    private boolean onChangeFirstFlag(final MutableLiveData<Boolean> liveData, final int fieldId) {
        // Only field id 0, a change of the whole value, sets 0x1 and returns true to request a
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdFlag(final MutableLiveData<Boolean> liveData, final int fieldId) {
        // Sets 0x4, which is tested by the 0x1c blocks that read the third flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondFlag(final MutableLiveData<Boolean> liveData, final int fieldId) {
        // Sets 0x2, which is tested by the 0x1a blocks that read the second flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass leads to
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingsFragment viewModel = this.viewModel;

        LiveData<Boolean> firstFlag = null;
        Boolean firstValue = null;
        boolean firstFlagJavaLangObjectNull = false;
        int firstLiveDataText = 0;
        int firstLiveDataText2 = 0;
        int firstLiveDataText3 = 0;
        int firstLiveDataText4 = 0;

        LiveData<Boolean> secondFlag = null;
        Boolean secondValue = null;
        int secondLiveDataText = 0;
        int secondFlagBooleanGone = 0;

        LiveData<Boolean> thirdFlag = null;
        Boolean thirdValue = null;
        boolean thirdFlagJavaLangObjectNull = false;
        int thirdFlagBooleanGone = 0;

        if ((dirtyFlags & 0x1fL) != 0L) {


            // 0x19 is 0x1|0x8|0x10: the first flag changed, a new fragment was set, or a full
            // rebind was asked for.
            if ((dirtyFlags & 0x19L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.getFirstFlag()
                    firstFlag = viewModel.getFirstFlag();
                }

                // Called even with null, so slot 0 always watches the current fragment's LiveData.
                this.updateLiveDataRegistration(0, firstFlag);


                if (firstFlag != null) {
                    // read the current value of viewModel.getFirstFlag()
                    firstValue = firstFlag.getValue();
                }


                // unbox the value, treating null as false
                firstFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(firstValue);
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (firstFlagJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Each colour is looked up through its own view. Example: when firstFlag holds
                // true, textView14, textView5, textView2 and textView13 get krikey_green; false,
                // null or no fragment gives disable_color.
                firstLiveDataText = (firstFlagJavaLangObjectNull ? ViewDataBinding.getColorFromResource(this.textView14, R.color.krikey_green) : ViewDataBinding.getColorFromResource(this.textView14, R.color.disable_color));
                firstLiveDataText2 = (firstFlagJavaLangObjectNull ? ViewDataBinding.getColorFromResource(this.textView5, R.color.krikey_green) : ViewDataBinding.getColorFromResource(this.textView5, R.color.disable_color));
                firstLiveDataText3 = (firstFlagJavaLangObjectNull ? ViewDataBinding.getColorFromResource(this.textView2, R.color.krikey_green) : ViewDataBinding.getColorFromResource(this.textView2, R.color.disable_color));
                firstLiveDataText4 = (firstFlagJavaLangObjectNull ? ViewDataBinding.getColorFromResource(this.textView13, R.color.krikey_green) : ViewDataBinding.getColorFromResource(this.textView13, R.color.disable_color));
            }
            // 0x1a is 0x2|0x8|0x10.
            if ((dirtyFlags & 0x1aL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.getSecondFlag()
                    secondFlag = viewModel.getSecondFlag();
                }

                this.updateLiveDataRegistration(1, secondFlag);


                if (secondFlag != null) {
                    // read the current value of viewModel.getSecondFlag()
                    secondValue = secondFlag.getValue();
                }

                final boolean secondBooleanSecondFlag = ViewDataBinding.safeUnbox(secondValue);
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (secondBooleanSecondFlag) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // true gives textView3 green text and hides imageView4; false or null gives
                // disable_color and shows imageView4.
                secondLiveDataText = (secondBooleanSecondFlag ? ViewDataBinding.getColorFromResource(this.textView3, R.color.krikey_green) : ViewDataBinding.getColorFromResource(this.textView3, R.color.disable_color));

                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (secondBooleanSecondFlag) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                secondFlagBooleanGone = (secondBooleanSecondFlag ? View.GONE : View.VISIBLE);
            }
            // 0x1c is 0x4|0x8|0x10.
            if ((dirtyFlags & 0x1cL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.getThirdFlag()
                    thirdFlag = viewModel.getThirdFlag();
                }

                this.updateLiveDataRegistration(2, thirdFlag);


                if (thirdFlag != null) {
                    // read the current value of viewModel.getThirdFlag()
                    thirdValue = thirdFlag.getValue();
                }

                // unbox the value, treating null as false
                thirdFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(thirdValue);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (thirdFlagJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Works the opposite way to the second flag: true shows linearLayout7, while false
                // or null hides it.
                thirdFlagBooleanGone = (thirdFlagJavaLangObjectNull ? View.VISIBLE : View.GONE);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            this.linearLayout7.setVisibility(thirdFlagBooleanGone);
        }
        // The listeners never change, so they are attached only on a full rebind. imageView4 goes
        // through BindingAdapters.setOnClick instead of setOnClickListener.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.textView6.setOnClickListener(this.clickCallback5);
            this.textView3.setOnClickListener(this.clickCallback2);
            this.textView10.setOnClickListener(this.clickCallback8);
            this.textView14.setOnClickListener(this.clickCallback12);
            BindingAdapters.setOnClick(this.imageView4, this.clickCallback3);
            this.textView2.setOnClickListener(this.clickCallback1);
            this.textView11.setOnClickListener(this.clickCallback9);
            this.textView13.setOnClickListener(this.clickCallback11);
            this.textView12.setOnClickListener(this.clickCallback10);
            this.textView5.setOnClickListener(this.clickCallback4);
            this.textView8.setOnClickListener(this.clickCallback6);
            this.textView9.setOnClickListener(this.clickCallback7);
        }
        // Uses the same mask as the read block, so these setters only receive values computed in
        // this pass.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.textView3.setTextColor(secondLiveDataText);
            this.imageView4.setVisibility(secondFlagBooleanGone);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.textView14.setTextColor(firstLiveDataText);
            // setEnabled follows the first flag too. A disabled view does not deliver clicks, so
            // callbacks 1, 4, 11 and 12 stay silent while that flag is false.
            this.textView14.setEnabled(firstFlagJavaLangObjectNull);
            this.textView2.setTextColor(firstLiveDataText3);
            this.textView2.setEnabled(firstFlagJavaLangObjectNull);
            this.textView13.setTextColor(firstLiveDataText4);
            this.textView13.setEnabled(firstFlagJavaLangObjectNull);
            this.textView5.setTextColor(firstLiveDataText2);
            this.textView5.setEnabled(firstFlagJavaLangObjectNull);
        }
        // 0x18 is 0x8|0x10: the child is handed the fragment only when the fragment changes or on
        // a full rebind, not on flag changes.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.helpCenterBinding.setViewModel(viewModel);
        }
        // Runs on every pass whatever bits were set, so the child's own pending changes are
        // handled alongside this binding's.
        ViewDataBinding.executeBindingsOn(this.helpCenterBinding);
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Ids map to views as attached in executeBindings(): 1 textView2, 2 textView3, 3 imageView4, 4
        // textView5, 5 textView6, 6 textView8, 7 textView9, 8 textView10, 9 textView11, 10
        // textView12, 11 textView13, 12 textView14. Each case reads the fragment once and does
        // nothing if none is bound; unknown ids do nothing.
        switch (sourceId) {
            case 1: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView2Click();
                }
                return;
            }
            case 2: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView3Click();
                }
                return;
            }
            case 3: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)) {
                    viewModel.onImageView4Click();
                }
                return;
            }
            case 4: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)) {
                   viewModel.onTextView5Click();
                }
                return;
            }
            case 5: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView6Click();
                }
                return;
            }
            case 6: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)) {
                    viewModel.onTextView8Click();
                }
                return;
            }
            case 7: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)) {
                    viewModel.onTextView9Click();
                }
                return;
            }
            case 8: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView10Click();
                }
                return;
            }
            case 9: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView11Click();
                }
                return;
            }
            case 10: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView12Click();
                }
                return;
            }
            case 11: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)){
                    viewModel.onTextView13Click();
                }
                return;
            }
            case 12: {
                final SettingsFragment viewModel = this.viewModel;
                if (!(viewModel == null)) {
                    viewModel.onTextView14Click();
                }
                return;
            }
        }
    }
}
