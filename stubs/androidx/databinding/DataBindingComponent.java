/*
 * Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
 * type of the component handed to every binding. The app's binding adapters are all static, so
 * the component has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
