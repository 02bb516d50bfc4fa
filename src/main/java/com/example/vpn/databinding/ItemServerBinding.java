/*
 * Base type that code holding an item_server binding works with; the generated subclass fills the
 * view fields through this constructor and implements setItem.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vpn.webServices.model.serverList.ServerList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of item_server that have ids, plus the ServerList variable. Setting the variable
 * and scheduling the rebind are left to the subclass.
 */
public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final RecyclerView rvSubServers;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected ServerList mItem;

  /**
   * Views are passed in the same order as the fields.
   */
  protected ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivFlag, RecyclerView rvSubServers, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.rvSubServers = rvSubServers;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is allowed, and both views are then
   * given null.
   */
  public abstract void setItem(@Nullable ServerList item);

  @Nullable
  public ServerList getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }
}
