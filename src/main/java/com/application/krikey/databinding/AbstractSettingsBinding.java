/*
 * Base of the settings screen binding (user_settings_layout): its rows and texts and the
 * SettingsFragment they call.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nineteen views as final public fields; the numbered TextView names do not say which row
 * each belongs to, so check the layout before changing one.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout aboutKrikey;

    @NonNull
    public final android.widget.LinearLayout linearLayout7;

    @NonNull
    public final android.widget.TextView textView6;

    /**
     * changePassword is a ConstraintLayout while the other named rows are LinearLayouts, so code
     * that handles all rows alike must use a common supertype such as ViewGroup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout changePassword;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView textView10;

    @NonNull
    public final android.widget.LinearLayout deactivateAccount;

    @NonNull
    public final android.widget.TextView textView14;

    /**
     * This is the only ImageView in this binding.
     */
    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final android.widget.LinearLayout inviteFriends;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView11;

    @NonNull
    public final android.widget.LinearLayout logout;

    @NonNull
    public final android.widget.TextView textView13;

    @NonNull
    public final android.widget.TextView textView12;

    @NonNull
    public final android.widget.LinearLayout peopleIveBlocked;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Named viewModel without the m prefix and typed as SettingsFragment, the same type the
     * abstract setter takes; it may be null.
     */
    @Nullable
    protected com.application.krikey.ui.settings.SettingsFragment viewModel;

    /**
     * Seventeen of the nineteen parameters are TextViews or LinearLayouts, in an order that
     * interleaves rows and texts; a swapped same-typed pair compiles, so keep the order matched to
     * the field list.
     */
    protected AbstractSettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.LinearLayout aboutKrikey,
            @NonNull android.widget.LinearLayout linearLayout7,
            @NonNull android.widget.TextView textView6,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout changePassword,
            @NonNull android.widget.TextView textView3,
            @NonNull android.widget.TextView textView10,
            @NonNull android.widget.LinearLayout deactivateAccount,
            @NonNull android.widget.TextView textView14,
            @NonNull android.widget.ImageView imageView4,
            @NonNull android.widget.LinearLayout inviteFriends,
            @NonNull android.widget.TextView textView2,
            @NonNull android.widget.TextView textView11,
            @NonNull android.widget.LinearLayout logout,
            @NonNull android.widget.TextView textView13,
            @NonNull android.widget.TextView textView12,
            @NonNull android.widget.LinearLayout peopleIveBlocked,
            @NonNull android.widget.TextView textView5,
            @NonNull android.widget.TextView textView8,
            @NonNull android.widget.TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutKrikey = aboutKrikey;
        this.linearLayout7 = linearLayout7;
        this.textView6 = textView6;
        this.changePassword = changePassword;
        this.textView3 = textView3;
        this.textView10 = textView10;
        this.deactivateAccount = deactivateAccount;
        this.textView14 = textView14;
        this.imageView4 = imageView4;
        this.inviteFriends = inviteFriends;
        this.textView2 = textView2;
        this.textView11 = textView11;
        this.logout = logout;
        this.textView13 = textView13;
        this.textView12 = textView12;
        this.peopleIveBlocked = peopleIveBlocked;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Abstract: the subclass stores the fragment and decides whether the layout rebinds after it
     * is set.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.settings.SettingsFragment viewModel);
}
