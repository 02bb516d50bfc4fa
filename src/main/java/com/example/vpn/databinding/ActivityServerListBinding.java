/*
 * Declares the typed handle for the server list layout: public fields for the back icon, the
 * RecyclerView of servers and the title, plus one bindable ServerViewModel variable. All inflate
 * and bind overloads resolve to activity_server_list through the data binding library, using the
 * default component when none is passed. setViewModel is abstract, so a concrete subclass decides
 * how the model reaches the views; getViewModel returns the last stored model, or null.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vpn.R;
import com.example.vpn.viewModels.servers.ServerViewModel;

public abstract class ActivityServerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvServers;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ServerViewModel mViewModel;

  /**
   * Receives views already located by a subclass, in the order back icon, list, title;
   * _localFieldCount tells the base class how many observable slots that subclass may register.
   */
  protected ActivityServerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView rvServers, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvServers = rvServers;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ServerViewModel viewModel);

  @Nullable
  public ServerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServerListBinding>inflateInternal(inflater, R.layout.activity_server_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must place the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityServerListBinding>inflateInternal(inflater, R.layout.activity_server_list, null, false, component);
  }

  public static ActivityServerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_server_list; the cast relies on the view coming
    // from that layout.
    return (ActivityServerListBinding)bind(component, view, R.layout.activity_server_list);
  }
}
