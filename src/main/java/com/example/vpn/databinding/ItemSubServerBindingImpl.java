/*
 * Writes a Server's title and a divider visibility into item_sub_server. Each setter marks its own
 * dirty bit and schedules executeBindings. That method copies and clears the bits, then updates
 * only the views whose mask matched, so changing the divider leaves the title untouched and the
 * reverse. The constructor's invalidateAll sets the catch-all bit, which both masks include, so
 * the first pass writes both views.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.vpn.BR;
import com.example.vpn.R;

/**
 * Binds a Server to item_sub_server: its title to tvServerName, and dividerVisibility to the
 * divider (VISIBLE or GONE). tvFast is shown or hidden by SubServerAdapter, not here.
 */
public class ItemSubServerBindingImpl extends ItemSubServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvFast has no binding expression, so it is the one view found by id; divider and
        // tvServerName are found through the tags of their expressions.
        sViewsWithIds.put(R.id.tvFast, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSubServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to divider, 3 to tvFast and 1 to tvServerName; each cast must match the
        // layout's view class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServerName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, included in both the 0x5 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; for any other id, such as BR.viewModel, nothing changes and
        // false is returned. A value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.example.vpn.webServices.model.serverList.Server) variable);
        }
        else if (BR.dividerVisibility == variableId) {
            setDividerVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.vpn.webServices.model.serverList.Server Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks item; only the 0x5 mask includes it, so the divider is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDividerVisibility(@Nullable java.lang.Boolean DividerVisibility) {
        this.mDividerVisibility = DividerVisibility;
        synchronized(this) {
            // 0x2 marks dividerVisibility; only the 0x6 mask includes it, so the title is not
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dividerVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.vpn.webServices.model.serverList.Server item = mItem;
        java.lang.Boolean dividerVisibility = mDividerVisibility;
        java.lang.String itemTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDividerVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxDividerVisibilityViewVISIBLEViewGONE = 0;

        // 0x5 is item (0x1) plus the catch-all (0x4); a null item leaves itemTitle null, and that
        // null is written to tvServerName.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // 0x6 is dividerVisibility (0x2) plus the catch-all (0x4). Example: after
        // setDividerVisibility(true) the flags are 0x2, so only this branch and the divider write
        // run, giving View.VISIBLE. safeUnbox turns null into false, so a null value ends as
        // View.GONE, the same as false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(dividerVisibility)
                androidxDatabindingViewDataBindingSafeUnboxDividerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(dividerVisibility);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDividerVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dividerVisibility) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDividerVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDividerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDividerVisibilityViewVISIBLEViewGONE);
        }
        // Written after the divider; the two updates touch different views, so neither depends on
        // the other.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServerName, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dividerVisibility
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(dividerVisibility) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(dividerVisibility) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
