// Small replacement of the androidx data-binding runtime (databinding-runtime is served by no registry),
// written for this project with only what its code uses. Maps an inflated layout to its binding class;
// the per-app generated androidx.databinding.DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * Returns the binding for a view inflated from layoutId, or null when this mapper does not know
     * the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
