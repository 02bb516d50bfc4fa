/*
 * Base type for item_sub_server bindings; the generated subclass supplies the views through this
 * constructor and implements both setters, each of which schedules a rebind.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vpn.webServices.model.serverList.Server;

/**
 * Holds the views of item_sub_server that have ids, plus the Server and divider-visibility
 * variables. Setting them and scheduling the rebind are left to the subclass.
 */
public abstract class ItemSubServerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvFast;

  @NonNull
  public final AppCompatTextView tvServerName;

  @Bindable
  protected Server mItem;

  /**
   * Held as a boxed Boolean, so null is a valid state; the subclass unboxes it to false.
   */
  @Bindable
  protected Boolean mDividerVisibility;

  /**
   * Views are passed in the same order as the fields.
   */
  protected ItemSubServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvFast, AppCompatTextView tvServerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvFast = tvFast;
    this.tvServerName = tvServerName;
  }

  /**
   * Null is accepted; the subclass then writes a null title to tvServerName.
   */
  public abstract void setItem(@Nullable Server item);

  @Nullable
  public Server getItem() {
    return mItem;
  }

  /**
   * True shows the divider below the row, false or null removes it (GONE).
   */
  public abstract void setDividerVisibility(@Nullable Boolean dividerVisibility);
}
