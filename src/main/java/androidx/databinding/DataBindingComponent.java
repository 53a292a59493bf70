/*
 * Bindings receive an implementation of this interface as their component; its single getter
 * supplies the AppBindingComponent instance they call.
 */
package androidx.databinding;

import com.ns.rbkassetmanagement.utils.AppBindingComponent;

/**
 * The component interface the data-binding compiler generates for the app: one getter per class
 * whose binding adapters the bindings call through an instance (ActivityCardBindingImpl and
 * ItemPastActivityBindingImpl load their images through getDataBindingAdapter()).
 */
public interface DataBindingComponent {
    AppBindingComponent getDataBindingAdapter();
}
