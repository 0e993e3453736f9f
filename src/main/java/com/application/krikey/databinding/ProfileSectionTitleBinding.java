/*
 * Base of a profile section title binding (profile_game_component_section_title): title, subtitle,
 * caption texts, icon and accent image and the values they show. The statistics screen sets them by
 * property: title (BR title), subtitle (BR subtitle), button text (BR label), colour (BR color),
 * icon (BR smallIcon) and the button click (BR onLabelClick).
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView accentImage;

    @NonNull
    public final android.widget.TextView captionText;

    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow contentFlow;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected java.lang.String mCaption;

    @Nullable
    protected android.graphics.drawable.Drawable mIcon;

    @Nullable
    protected android.view.View.OnClickListener mOnClickListener;

    @Nullable
    protected java.lang.String mSubtitle;

    protected int mTextColor;

    @Nullable
    protected java.lang.String mTitle;

    protected ProfileSectionTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.ImageView accentImage,
            @NonNull android.widget.TextView captionText,
            @NonNull androidx.constraintlayout.helper.widget.Flow contentFlow,
            @NonNull android.widget.ImageView iconImage,
            @NonNull android.widget.TextView subtitleText,
            @NonNull android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accentImage = accentImage;
        this.captionText = captionText;
        this.contentFlow = contentFlow;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setColor(int color);

    public abstract void setButtonText(@Nullable java.lang.String buttonText);

    public abstract void setOnButtonClick(@Nullable android.view.View.OnClickListener onButtonClick);

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    public abstract void setTitle(@Nullable java.lang.String title);
}
