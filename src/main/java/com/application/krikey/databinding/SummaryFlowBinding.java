/*
 * Binds a summary layout with an avatar image, name and username texts, a divider and a Flow for
 * tags. It declares no variables and no inflate factory, so the owning code fills in the views
 * directly. The Flow only arranges the views it references.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryFlowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final View divider;

    /**
     * The Flow positions tag views that are listed in its constraint references; adding a view to
     * the layout does not place it until it is referenced.
     */
    @NonNull
    public final Flow tagsFlow;

    /**
     * Stores the five views located by the subclass.
     */
    protected SummaryFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, TextView nameText, TextView usernameText, View divider,
            Flow tagsFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.divider = divider;
        this.tagsFlow = tagsFlow;
    }
}
