/*
 * Stands in for androidx.databinding.OnRebindCallback (databinding-runtime, not served): told
 * before a binding's pending changes are applied (and may cancel them), when they were cancelled,
 * and once they are applied.
 */
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
