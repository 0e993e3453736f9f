/*
 * Binds profile_video_item (R.layout.profile_video_item) to its ProfileVideo (model) and
 * ProfileVideoClickListener (listener): the thumbnail loads from the video's thumbnail URL, the
 * create word shows on the tile without one (the own profile's placeholder), and a tap on the tile
 * hands the video to the listener.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.api.models.profile.ProfileVideo;
import com.application.krikey.binding.adapters.ImageViewBindingAdapters;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.ui.profile.videos.ProfileVideoClickListener;

/**
 * Setters store the model or listener, raise a dirty bit under the binding's lock and ask for a
 * pass. executeBindings later takes and clears all bits at once and updates only the views those
 * bits touch. The model bit and the full-pass bit both redo the thumbnail choice, while the click
 * listener is attached only on a full pass because it is one final object. A tap goes through
 * mCallback1 to onClick, which reads the model and listener as they are at that moment.
 */
public class ProfileVideoItemBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    /**
     * Both tables are null: there are no included layouts and no views found by id, so mapBindings
     * finds all three views by their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView thumbnailImage;
    @NonNull
    private final TextView createText;
    // variables
    @Nullable
    private ProfileVideo mModel;
    @Nullable
    private ProfileVideoClickListener mListener;
    // listeners
    private final View.OnClickListener mCallback1;

    public ProfileVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root, 1 the thumbnail and 2 the
        // create text, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.createText = (TextView) bindings[2];
        this.createText.setTag(null);
        // Attaches this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Runs last so the first pass sees the full-pass bit and sets up both the click listener
        // and the thumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-pass bit alone matches both masks in
            // executeBindings (0x5 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value held before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Lets generic callers set a variable by BR id; an unknown id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((ProfileVideo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ProfileVideoClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public ProfileVideo getModel() {
        return mModel;
    }

    public void setModel(@Nullable ProfileVideo model) {
        this.mModel = model;
        synchronized(this) {
            // ORed in so that bits set earlier and not yet bound survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable ProfileVideoClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // No view reads the listener; onClick picks up mListener at the time of a tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copying and clearing under the lock means a setter that runs during the pass raises
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileVideo model = mModel;
        String modelThumbnailUrl = null;
        boolean modelHasThumbnail = false;
        // 0x5 is the model bit 0x1 plus the full-pass bit 0x4; after only setListener the flags
        // are 0x2, 0x2 & 0x5 is 0, and the thumbnail is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelThumbnailUrl = model.getThumbnailUrl();
            }
            // A null model, a null URL and an empty URL all give false; for "" the create text
            // shows and the image is cleared.
            modelHasThumbnail = modelThumbnailUrl != null && !modelThumbnailUrl.isEmpty();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelHasThumbnail) {
                // Only the image view and the URL are passed; the other arguments are null and the
                // flag is false.
                ImageViewBindingAdapters.loadImage(this.thumbnailImage, null, modelThumbnailUrl, null, null, null, null, null, null, null, null, null, false, null, null, null);
            } else {
                // A recycled tile drops the thumbnail it showed (and any load still on its way).
                com.bumptech.glide.Glide.with(this.thumbnailImage).clear(this.thumbnailImage);
            }
            // The create text hides when a thumbnail loads and shows otherwise, so a tile rebound
            // to a different model switches it both ways.
            this.createText.setVisibility(modelHasThumbnail ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read once into locals so the null check and the call see the same
        // values.
        ProfileVideoClickListener listener = mListener;
        ProfileVideo model = mModel;
        // A tap before both model and listener are set does nothing.
        if (listener != null && model != null) {
            listener.onVideoClicked(model);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
