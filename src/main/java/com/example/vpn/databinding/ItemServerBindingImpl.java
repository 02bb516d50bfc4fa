/*
 * Turns a ServerList into item_server's flag image and name text. Setting the item or invalidating
 * marks a dirty bit and schedules executeBindings. That method copies and clears the bits under a
 * lock, then writes both views in one pass. One mask covers both the item bit and the catch-all
 * bit, so every pass sets both views together.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.vpn.BR;
import com.example.vpn.R;

/**
 * Binds a ServerList group to item_server: its name to tvName and its flag image to ivFlag. The
 * nested server list (rvSubServers) is filled by ServerAdapter, not here.
 */
public class ItemServerBindingImpl extends ItemServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvSubServers has no binding expression, so it is the one view found by id; ivFlag
        // at 1 and tvName at 2 are found through the tags their expressions give them.
        sViewsWithIds.put(R.id.rvSubServers, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Those binding tags are cleared once read, which leaves the views' own tags free.
        this.ivFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; it falls inside the 0x3 mask in executeBindings, so a
                // full invalidation rewrites both views.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.example.vpn.webServices.model.serverList.ServerList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.vpn.webServices.model.serverList.ServerList Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks item; any set, even to the same object, leads to a rebind of both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String itemImage = null;
        com.example.vpn.webServices.model.serverList.ServerList item = mItem;
        java.lang.String itemName = null;

        // 0x3 covers item (0x1) and the catch-all (0x2). Example: after setItem the flags are 0x1,
        // 0x1 & 0x3 is nonzero, so both reads and both writes run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the two adapters below receive
                // null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            welsatro.me.sample.view.adapter.GlideBindingAdapters.loadImage(this.ivFlag, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
