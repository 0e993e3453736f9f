/*
 * Binds a tutorial screen's views to a TutorialViewModel: three LiveData<Animation> values from the
 * model are applied to linearLayout1 and six image views, and the next button forwards clicks to
 * the model. Changes are recorded as bits in dirtyFlags by invalidateAll() on creation, by
 * setViewModel and by the LiveData observers through onFieldChange(int, Object, int).
 * executeBindings() later reads and clears those bits to decide which views to touch. Each
 * animation is re-read and re-observed only when its own bit, the view-model bit or the full-rebind
 * bit is set. The constructor must end with invalidateAll() so that the first pass binds
 * everything.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.binding.adapters.ViewBindingAdapters;
import com.application.krikey.generated.listeners.ClickListener;
import com.application.krikey.repository.FeedType2;
import com.application.krikey.ui.tutorial.TutorialViewModel;

public class TutorialBinding2  extends AbstractTutorialBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so null is passed to the view-collecting call in the public
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view that has no binding expression, by view id, to the array slot it is stored
     * in. Slots 9 to 20 follow the bound views at 0 to 8, which is why the array holds 21 entries.
     */
    private static final SparseIntArray viewIdMap
            = new SparseIntArray();
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 mark the first, second and third animation LiveData,
     * 0x8 a new view model, and 0x10 a full rebind. It starts with every bit set until
     * invalidateAll() narrows it to 0x10, and it is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final android.widget.Button nextButton;

    /**
     * The only listener, with id 1. It is built in the constructor, attached on a full rebind, and
     * calls back into onClick here.
     */
    private final View.OnClickListener nextClickListener;

    static {
        viewIdMap.put(R.id.icon_videos, 9);
        viewIdMap.put(R.id.text_videos, 10);
        viewIdMap.put(R.id.icon_discovery, 11);
        viewIdMap.put(R.id.text_discovery, 12);
        viewIdMap.put(R.id.icon_games, 13);
        viewIdMap.put(R.id.text_games, 14);
        viewIdMap.put(R.id.icon_inbox, 15);
        viewIdMap.put(R.id.text_inbox, 16);
        viewIdMap.put(R.id.icon_profile, 17);
        viewIdMap.put(R.id.text_profile, 18);
        viewIdMap.put(R.id.guide_1, 19);
        viewIdMap.put(R.id.guide_2, 20);
    }

    public TutorialBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the root's 21 views into an array, using viewIdMap for the untagged ones, then
        // hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }
    private TutorialBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to keep three observer slots, matching the ids 0 to 2 handled
        // by onFieldChange(int, Object, int). Each cast takes a view from its array slot.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                );
        // Clears the tag the layout used to mark each bound view, now that the view is held in a
        // field.
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView4.setTag(null);
        this.imageView3.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        this.linearLayout1.setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll() queues the first pass, because that pass attaches
        // it to nextButton.
        this.nextClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing them, so the -1 start value collapses to the
            // single full-rebind bit. 0x10 falls inside every mask that executeBindings() tests, so
            // the next pass redoes all work.
            dirtyFlags = 0x10L;
        }
        // Only asks for a binding pass; the views change only when executeBindings() runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings() still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(TutorialViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass that the flag triggers reads
        // this model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so all three animations are re-read from
            // the new model. It is not in 0x10, so the click listener is left as attached by the
            // full rebind.
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of BR.viewModel, then asks for a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id is the one given to updateLiveDataRegistration(slot, liveData) in
        // executeBindings(): 0 for the first animation, 1 for the second and 2 for the third.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstAnimation((androidx.lifecycle.MutableLiveData<android.view.animation.Animation>) object, fieldId);
            case 1 :
                return onChangeSecondAnimation((androidx.lifecycle.MutableLiveData<android.view.animation.Animation>) object, fieldId);
            case 2 :
                return onChangeThirdAnimation((androidx.lifecycle.MutableLiveData<android.view.animation.Animation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstAnimation(androidx.lifecycle.MutableLiveData<android.view.animation.Animation> viewModelFirstAnimation, int fieldId) {
        // Field id 0 means the LiveData value itself changed. The 0x1 bit set here selects only
        // the 0x19 blocks of executeBindings(), and returning true asks for that pass.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAnimation(androidx.lifecycle.MutableLiveData<android.view.animation.Animation> viewModelSecondAnimation, int fieldId) {
        // Sets 0x2, which only the 0x1a blocks of executeBindings() test.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdAnimation(androidx.lifecycle.MutableLiveData<android.view.animation.Animation> viewModelThirdAnimation, int fieldId) {
        // Sets 0x4, which only the 0x1c blocks of executeBindings() test.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Animation> viewModelThirdAnimation = null;
        LiveData<Animation> viewModelFirstAnimation = null;
        LiveData<Animation> viewModelSecondAnimation = null;
        Animation ThirdAnimation = null;
        Animation SecondAnimation = null;
        Animation FirstAnimation = null;
        TutorialViewModel viewModel = this.viewModel;

        // 0x1f is the union of all bits; with none set, the view model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10. Example: when only the first LiveData changed, flags are 0x1,
            // so this block runs while the 0x1a and 0x1c blocks are skipped, leaving the image
            // views untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstAnimation()
                    viewModelFirstAnimation = viewModel.getFirstAnimation();
                }

                // Called even when the LiveData is null, so slot 0 always follows the current
                // model.
                updateLiveDataRegistration(0, viewModelFirstAnimation);


                if (viewModelFirstAnimation != null) {
                    // read the current value of viewModel.getFirstAnimation()
                    FirstAnimation = viewModelFirstAnimation.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSecondAnimation()
                    viewModelSecondAnimation = viewModel.getSecondAnimation();
                }

                updateLiveDataRegistration(1, viewModelSecondAnimation);


                if (viewModelSecondAnimation != null) {
                    // read the current value of viewModel.getSecondAnimation()
                    SecondAnimation = viewModelSecondAnimation.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getThirdAnimation()
                    viewModelThirdAnimation = viewModel.getThirdAnimation();
                }

                updateLiveDataRegistration(2, viewModelThirdAnimation);


                if (viewModelThirdAnimation != null) {
                    // read the current value of viewModel.getThirdAnimation()
                    ThirdAnimation = viewModelThirdAnimation.getValue();
                }
            }
        }
        // Uses the same 0x1a mask as the read block, so the five image views only ever receive a
        // value read in this pass. All five share the second animation, and a null model passes
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.bindView(this.imageView5, null, null, null, null, null, null, SecondAnimation, null, null);
            ViewBindingAdapters.bindView(this.imageView6, null, null, null, null, null, null, SecondAnimation, null, null);
            ViewBindingAdapters.bindView(this.imageView7, null, null, null, null, null, null, SecondAnimation, null, null);
            ViewBindingAdapters.bindView(this.imageView8, null, null, null, null, null, null, SecondAnimation, null, null);
            ViewBindingAdapters.bindView(this.imageView4, null, null, null, null, null, null, SecondAnimation, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only imageView3 takes the third animation.
            ViewBindingAdapters.bindView(this.imageView3, null, null, null, null, null, null, ThirdAnimation, null, null);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // linearLayout1 alone takes the first animation.
            ViewBindingAdapters.bindView(this.linearLayout1, null, null, null, null, null, null, FirstAnimation, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because the only listener here uses id 1. With no view model
        // bound the click is dropped; otherwise the model is told to move on with FeedType2.FEED.
        TutorialViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClicked(FeedType2.FEED);
        }
    }
}
