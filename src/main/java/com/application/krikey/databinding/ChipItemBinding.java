/*
 * Binds a chip-style item to six plain variables that are set one by one: click listener, text
 * color, title, subtitle, icon and caption. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then updates only the views tied to the bits
 * that are set, and the full-refresh bit 0x40 updates all of them. The subtitle also drives a
 * non-empty flag that is passed to the subtitle view's attribute adapter.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipItemBinding extends ProfileSectionTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in the array of 7 is bound, with the root at 0 and the rest at 1 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    // fields
    private long mDirtyFlags = -1L;


    public ChipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.accentImage.setTag(null);
        this.titleText.setTag(null);
        this.contentFlow.setTag(null);
        this.mRootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable id to the matching setter, and unknown ids return false. The
        // value for BR.color must be a non-null Integer, because the cast unboxes it and null would
        // throw NullPointerException.
        if (BR.onLabelClick == variableId) {
            setOnButtonClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.color == variableId) {
            setColor((int) variable);
        }
        else if (BR.label == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.smallIcon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 listener, 0x2 color, 0x4 title, 0x8 subtitle, 0x10 icon, 0x20 caption and
            // 0x40 full refresh. Every mask in executeBindings includes 0x40.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify its
     * variable id, then request a rebind.
     */
    @Override
    public void setOnButtonClick(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onLabelClick);
        super.requestRebind();
    }
    @Override
    public void setColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.smallIcon);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String caption) {
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six variables are copied into locals once, so the pass works from one consistent
        // set.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean subtitleNotEmpty = false;
        int color = mTextColor;
        java.lang.String value = mTitle;
        java.lang.String value1 = mSubtitle;
        boolean value1Empty = false;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String caption = mCaption;

        // Example: subtitle "" gives value1Empty true and subtitleNotEmpty false, while subtitle
        // "Hi" gives subtitleNotEmpty true.
        if ((dirtyFlags & 0x48L) != 0) {


            if (value1 != null) {
                // read value1.empty()
                value1Empty = value1.isEmpty();
            }
            // read !(value1.empty()); a null subtitle counts as not empty
            subtitleNotEmpty = !(value1Empty);
        }
        // A color change (0x2) reaches two views. On the accent image, the color is loadImage's
        // tenth argument with everything else null; the title text takes it as its text color.
        if ((dirtyFlags & 0x42L) != 0) {

            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.accentImage, null, null, null, null, null, null, null, null, color, null, null, null, null, null, null);
            this.titleText.setTextColor(color);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, value);
        }
        // The listener is set on contentFlow, not on the root. Passing null removes any listener
        // set before.
        if ((dirtyFlags & 0x41L) != 0) {

            this.contentFlow.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.iconImage.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, caption);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The text and the non-empty flag are written together under the subtitle bit, so they
            // always match after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, value1);
            com.application.krikey.binding.adapters.ViewBindingAdapters.bindView(this.subtitleText, null, null, null, null, null, null, null, null, subtitleNotEmpty);
        }
    }

}
