/*
 * Turns a layout resource id and its inflated root view into the matching binding class. A static
 * table first maps the resource id to a small internal code. getDataBinder then checks the root's
 * tag against that layout's expected tag before it builds the binding, so a view inflated from
 * another layout is rejected rather than bound with wrong casts.
 */
package com.example.vpn;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.vpn.databinding.ActivityMainBindingImpl;
import com.example.vpn.databinding.ActivityServerListBindingImpl;
import com.example.vpn.databinding.ItemServerBindingImpl;
import com.example.vpn.databinding.ItemSubServerBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;

/**
 * Maps each data-bound layout of the app to its binding. The root view must still carry the tag
 * "layout/NAME_0" that the layout gives it; a layout not listed here yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSERVERLIST = 2;

  private static final int LAYOUT_ITEMSERVER = 3;

  private static final int LAYOUT_ITEMSUBSERVER = 4;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; the static block fills it once,
   * before any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.vpn.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.vpn.R.layout.activity_server_list, LAYOUT_ACTIVITYSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.vpn.R.layout.item_server, LAYOUT_ITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.vpn.R.layout.item_sub_server, LAYOUT_ITEMSUBSERVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the LAYOUT_ codes start at 1:
    // an unknown layout yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before the switch, with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Example: passing activity_main's id with a root tagged layout/item_server_0 lands
          // here, and the message names the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERLIST: {
          if ("layout/activity_server_list_0".equals(tag)) {
            return new ActivityServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVER: {
          if ("layout/item_server_0".equals(tag)) {
            return new ItemServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSERVER: {
          if ("layout/item_sub_server_0".equals(tag)) {
            return new ItemSubServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_server is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
