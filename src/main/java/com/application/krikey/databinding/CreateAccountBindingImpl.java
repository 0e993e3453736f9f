/*
 * Binds the account-creation screen to a CreateAccountViewModel. Six LiveData fields from the view
 * model each own a dirty bit: password status, loading, username validator state, username,
 * password and enabled. The view model itself owns 0x40, and a full rebind owns 0x80.
 * executeBindings takes and clears the bits, then re-reads and re-registers only the LiveData
 * whose masks match. From those values it derives visibilities, drawables, a tint and a string,
 * and writes them to the views. The username and password fields are two-way: watchers attached on
 * a full rebind call the inverse listeners, which store the typed text in the view model's
 * MutableLiveData. That change returns through onFieldChange as another pass. Clicks on four views
 * reach onClick by source id and call the view model.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.application.krikey.R;

public class CreateAccountBindingImpl extends AbstractCreateAccountBinding implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 14 are looked up by id only and receive no bound values, so the constructor
        // does not clear their tags.
        sViewsWithIds.put(R.id.explanation_textView, 12);
        sViewsWithIds.put(R.id.username_hint, 13);
        sViewsWithIds.put(R.id.password_container, 14);
    }
    private final LottieAnimationView mboundView2;
    private final ImageView mboundView3;
    /**
     * Each ClickListener carries the source id that onClick switches on: 1 back, 2 create
     * account, 3 and 4 the two links.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    // one bit per variable or observed field; 0x80 forces a full rebind
    private long mDirtyFlags = -1;

    public CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the root view tree. Slot 0 is the
        // NestedScrollView root, and slots 2 and 3 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (EditText) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (EditText) bindings[1]
            );
        this.createAccountButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView2 = (LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        this.passwordErrorText.setTag(null);
        this.passwordHint.setTag(null);
        this.passwordInput.setTag(null);
        this.privacyPolicyLink.setTag(null);
        this.termsOfServiceLink.setTag(null);
        this.userExistText.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.application.krikey.generated.listeners.ClickListener(this, 3);
        mCallback1 = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        mCallback4 = new com.application.krikey.generated.listeners.ClickListener(this, 4);
        mCallback2 = new com.application.krikey.generated.listeners.ClickListener(this, 2);
        // The first pass uses 0x80, which every mask in executeBindings includes, so all views,
        // click listeners and text watchers are set once.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.createaccount.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.application.krikey.ui.createaccount.CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every derived mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new view
            // model re-reads and re-registers all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id passed to updateLiveDataRegistration in executeBindings. A
        // mismatch would set the bit for the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((MutableLiveData<com.application.krikey.ui.createaccount.UsernameState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameInputValidity((MutableLiveData<com.application.krikey.ui.createaccount.UsernameState>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<com.application.krikey.ui.createaccount.UsernameState> ViewModelStatus, int fieldId) {
        // fieldId 0 is a change of the whole value. Bit 0x1 selects the password status block,
        // mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects the back-button tint and the password loading state, mask 0xc2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameInputValidity(MutableLiveData<com.application.krikey.ui.createaccount.UsernameState> ViewModelUsernameInputValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This tracks the state from viewModel.getUsernameValidator(); its bit 0x4
                    // selects the username block, mask 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 refreshes only the password text, mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 refreshes only the username text, mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MediatorLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 refreshes only the create button's enabled state, mask 0xe0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
        Drawable passwordBackground;
        java.lang.Boolean viewModelLoading;
        java.lang.String usernameErrorText;
        Drawable userNameBackground;
        int loadingVisibility;
        int passwordHintVisibility;
        int backButtonTint;
        boolean viewModelEnabled;
        int passwordErrorVisibility;
        Drawable usernameIcon;
        int userExistVisibility;
        int usernameIconVisibility;
        java.lang.String viewModelUsername;
        java.lang.String viewModelPassword;

        // 0xff covers every input bit. With none set, the else branch gives placeholders and no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // The icon stays GONE unless the validator state reports its icon as visible.
            usernameIconVisibility = View.GONE;
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<com.application.krikey.ui.createaccount.UsernameState> viewModelStatus = (viewModel != null) ? viewModel.getStatus() : null;
                // Registering under id 0 on every pass moves the observer to the current view
                // model's status, or drops it when either is null.
                updateLiveDataRegistration(0, viewModelStatus);
                com.application.krikey.ui.createaccount.UsernameState status = (viewModelStatus != null) ? viewModelStatus.getValue() : null;
                boolean statusError;
                boolean statusValid;
                if (status != null) {
                    statusError = status.isError();
                    statusValid = status.isValid();
                } else {
                    // A missing status counts as neither error nor valid.
                    statusValid = false;
                    statusError = false;
                }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(statusError) {
                            dirtyFlags |= 0x200000L;
                        }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(statusValid) {
                            dirtyFlags |= 0x2000000L;
                        }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                passwordErrorVisibility = statusError ? View.VISIBLE : View.GONE;
                passwordBackground = statusValid ? ViewDataBinding.getDrawableFromResource(this.passwordInput, R.drawable.editable_valid_background) : ViewDataBinding.getDrawableFromResource(this.passwordInput, R.drawable.sign_up_background);
                // Example: a null status gives error false and valid false. The hint then shows,
                // the error text hides, and the input keeps sign_up_background. An error status
                // hides the hint and shows the error text.
                boolean showPasswordHint = !statusError & !statusValid;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(showPasswordHint) {
                            dirtyFlags |= 0x8000000L;
                        }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                passwordHintVisibility = showPasswordHint ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders reach no view, because each value is written only under the
                // same mask that computes it.
                passwordErrorVisibility = 0;
                passwordHintVisibility = 0;
                passwordBackground = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoadingData = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelLoadingData);
                viewModelLoading = (viewModelLoadingData != null) ? viewModelLoadingData.getValue() : null;
                // A null LiveData or value unboxes to false, but the raw Boolean is kept in
                // viewModelLoading for setLoading.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading);

                if((dirtyFlags & 0xc2L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8000L;
                        }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // While loading, the back button takes the blue colour resource; otherwise it
                // takes the dark gray one.
                backButtonTint = loading ? ViewDataBinding.getColorFromResource(this.backButton, R.color.krikey_blue) : ViewDataBinding.getColorFromResource(this.backButton, R.color.krikey_dark_gray);
            } else {
                viewModelLoading = null;
                backButtonTint = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // The state is reached through the validator, so a null view model or validator
                // leaves the state null and every flag below false.
                com.application.krikey.ui.createaccount.UsernameValidator viewModelValidator = (viewModel != null) ? viewModel.getUsernameValidator() : null;
                LiveData<com.application.krikey.ui.createaccount.UsernameState> viewModelUsernameInputValidity = (viewModelValidator != null) ? viewModelValidator.getUsernameInputValidity() : null;
                updateLiveDataRegistration(2, viewModelUsernameInputValidity);
                com.application.krikey.ui.createaccount.UsernameState usernameState = (viewModelUsernameInputValidity != null) ? viewModelUsernameInputValidity.getValue() : null;
                boolean usernameUnavailable;
                boolean usernameValid;
                boolean usernameChecking;
                boolean usernameError;
                boolean usernameIconShown;
                if (usernameState != null) {
                    usernameUnavailable = usernameState.isUnavailable();
                    usernameValid = usernameState.isValid();
                    usernameChecking = usernameState.isLoading();
                    usernameError = usernameState.isError();
                    usernameIconShown = usernameState.isIconVisible();
                } else {
                    usernameIconShown = false;
                    usernameUnavailable = false;
                    usernameValid = false;
                    usernameChecking = false;
                    usernameError = false;
                }

                if((dirtyFlags & 0xc4L) != 0) {
                    if(usernameUnavailable) {
                            dirtyFlags |= 0x800L;
                        }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(usernameValid) {
                            dirtyFlags |= 0x200L;
                        }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(usernameChecking) {
                            dirtyFlags |= 0x2000L;
                        }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(usernameError) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                        }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(usernameIconShown) {
                            dirtyFlags |= 0x80000L;
                        }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Unavailable selects username_not_available; any other state, null included,
                // selects username_requirements_error. The text is visible only when isError is
                // true.
                Resources resources = this.userExistText.getResources();
                usernameErrorText = resources.getString(usernameUnavailable ? R.string.username_not_available : R.string.username_requirements_error);
                userNameBackground = usernameValid ? ViewDataBinding.getDrawableFromResource(this.userName, R.drawable.editable_valid_background) : ViewDataBinding.getDrawableFromResource(this.userName, R.drawable.sign_up_background);
                // The loading animation in slot 2 shows only while the validator is checking.
                loadingVisibility = usernameChecking ? View.VISIBLE : View.GONE;
                // An error picks the x icon and anything else the check icon. Whether the icon
                // shows at all depends only on isIconVisible.
                usernameIcon = usernameError ? ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.ic_signup_username_x) : ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.ic_signup_username_check);
                userExistVisibility = usernameError ? View.VISIBLE : View.GONE;
                if (usernameIconShown) {
                    usernameIconVisibility = View.VISIBLE;
                }
            } else {
                usernameIcon = null;
                userExistVisibility = 0;
                userNameBackground = null;
                usernameErrorText = null;
                loadingVisibility = 0;
                usernameIconVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.String> viewModelUsernameData = (viewModel != null) ? viewModel.getUsername() : null;
                // Registering under id 3 lets a typed value, stored by usernameChanged, set bit
                // 0x8 and come back through setText.
                updateLiveDataRegistration(3, viewModelUsernameData);
                viewModelUsername = (viewModelUsernameData != null) ? viewModelUsernameData.getValue() : null;
            } else {
                viewModelUsername = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.String> viewModelPasswordData = (viewModel != null) ? viewModel.getPassword() : null;
                updateLiveDataRegistration(4, viewModelPasswordData);
                viewModelPassword = (viewModelPasswordData != null) ? viewModelPasswordData.getValue() : null;
            } else {
                viewModelPassword = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Boolean> viewModelEnabledData = (viewModel != null) ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(5, viewModelEnabledData);
                // Enabled is false when the view model, LiveData or value is null, so the button
                // starts disabled and unclickable.
                viewModelEnabled = ViewDataBinding.safeUnbox((viewModelEnabledData != null) ? viewModelEnabledData.getValue() : null);
            } else {
                viewModelEnabled = false;
            }
        } else {
            viewModelPassword = null;
            usernameIcon = null;
            usernameIconVisibility = 0;
            userExistVisibility = 0;
            userNameBackground = null;
            viewModelLoading = null;
            passwordBackground = null;
            passwordErrorVisibility = 0;
            viewModelUsername = null;
            usernameErrorText = null;
            viewModelEnabled = false;
            loadingVisibility = 0;
            passwordHintVisibility = 0;
            backButtonTint = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.createAccountButton.setEnabled(viewModelEnabled);
            this.createAccountButton.setClickable(viewModelEnabled);
        }
        // Click listeners and watchers are attached only on a full rebind. They read mViewModel
        // when an event fires, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x80L) != 0) {
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.createAccountButton, mCallback2);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.backButton, mCallback1);
            // The inverse listener is the last argument, so every text change in passwordInput
            // calls passwordChanged.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordChanged);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.privacyPolicyLink, mCallback3);
            com.application.krikey.binding.adapters.BindingAdapters.setOnClick(this.termsOfServiceLink, mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.userName, null, null, null, usernameChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Only the tint position carries a value; every other argument is null.
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.backButton, null, null, null, null, null, null, null, null,
                    Integer.valueOf(backButtonTint), null, null, null, null, null, null);
            // Receives the raw Boolean, which may be null when the LiveData or its value is
            // missing.
            com.application.krikey.binding.adapters.EditTextBindings.setLoading(this.passwordInput, viewModelLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Slot 2 is the loading animation and slot 3 the username status icon.
            this.mboundView2.setVisibility(loadingVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, usernameIcon);
            this.mboundView3.setVisibility(usernameIconVisibility);
            this.userExistText.setVisibility(userExistVisibility);
            TextViewBindingAdapter.setText(this.userExistText, usernameErrorText);
            ViewBindingAdapter.setBackground(this.userName, userNameBackground);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.passwordErrorText.setVisibility(passwordErrorVisibility);
            this.passwordHint.setVisibility(passwordHintVisibility);
            ViewBindingAdapter.setBackground(this.passwordInput, passwordBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The androidx setText adapter skips text equal to the current text. Echoing a typed
            // value back from the LiveData therefore does not reset the field or loop through the
            // watcher again.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.userName, viewModelUsername);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches a source id given in the constructor. A null view model drops the
        // click.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 3: {
                com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Cases 3 and 4 each pass a fixed link to the view model's openLink.
                    viewModel.openLink("https://www.company.example/privacy-policy");
                }
                break;
            }
            case 4: {
                com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openLink("https://www.company.example/terms-of-service");
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener usernameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the username field's text back to viewModel.username
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(userName);
            // Runs on each username text change. If the view model or its username LiveData is
            // null, the typed text is not stored anywhere.
            com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    // setValue is valid here because text watchers run on the main thread. The
                    // change sets bit 0x8, and the next pass's setText sees identical text and
                    // leaves the field alone.
                    viewModelUsername.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Mirrors usernameChanged for the password field, feeding the LiveData registered under id 4
     * and bit 0x10.
     */
    private InverseBindingListener passwordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the password field's text back to viewModel.password
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg0);
                }
            }
        }
    };
}
