/*
 * Declares the typed handle for the main screen's layout. It holds one final field per view with
 * an id, plus two bindable variables: a click handler and a view model. Every inflate and bind
 * overload funnels into the data binding library with the activity_main resource, using the
 * default binding component when none is given. The setters are abstract, so a concrete subclass
 * decides how a new handler or view model reaches the views, while the getters only return the
 * stored reference.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.vpn.R;
import com.example.vpn.activity.HomeHandler;
import com.example.vpn.viewModels.main.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final AppCompatImageView flStart;

  @NonNull
  public final AppCompatImageView icPower;

  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final ImageView ivSelectCountry;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LottieAnimationView lottieGlass;

  @NonNull
  public final LottieAnimationView lottieStart;

  @NonNull
  public final AppCompatTextView tvConnected;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final AppCompatTextView tvSuggestServer;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpload;

  @Bindable
  protected HomeHandler mHandler;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in this fixed argument order.
   * _localFieldCount is how many observable slots the subclass may register; the main-screen
   * subclass passes 9.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdView, AppCompatImageView flStart, AppCompatImageView icPower,
      CircleImageView ivFlag, ImageView ivSelectCountry, AppCompatImageView ivShare,
      LinearLayoutCompat llData, LottieAnimationView lottieGlass, LottieAnimationView lottieStart,
      AppCompatTextView tvConnected, AppCompatTextView tvDownload, AppCompatTextView tvIp,
      TextView tvSelectCountry, AppCompatTextView tvSuggestServer, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, AppCompatTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdView = flAdView;
    this.flStart = flStart;
    this.icPower = icPower;
    this.ivFlag = ivFlag;
    this.ivSelectCountry = ivSelectCountry;
    this.ivShare = ivShare;
    this.llData = llData;
    this.lottieGlass = lottieGlass;
    this.lottieStart = lottieStart;
    this.tvConnected = tvConnected;
    this.tvDownload = tvDownload;
    this.tvIp = tvIp;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSuggestServer = tvSuggestServer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * The concrete setter stores the handler and schedules a rebind; getHandler below returns it
   * unchanged.
   */
  public abstract void setHandler(@Nullable HomeHandler handler);

  @Nullable
  public HomeHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is detached and the caller
    // must place it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_main; the cast relies on the view coming from
    // that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
