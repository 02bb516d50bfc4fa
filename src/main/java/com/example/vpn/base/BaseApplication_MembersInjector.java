/*
 * Gives a BaseApplication its two dispatching injectors, one for activities and one for fragments,
 * through their setters. The static inject methods let a component set each one without building
 * this injector; injectMembers calls both with a fresh value from each provider.
 */
package com.example.vpn.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new BaseApplication_MembersInjector(
        activityDispatchingAndroidInjectorProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each get() resolves its provider at injection time, so the injectors reflect the graph as it
    // is when BaseApplication is injected, not when this object was built.
    injectSetActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectSetFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectSetActivityDispatchingAndroidInjector(
      BaseApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // A DispatchingAndroidInjector picks the injector bound for the concrete class of each
    // instance it receives.
    instance.setActivityDispatchingAndroidInjector(activityDispatchingAndroidInjector);
  }

  public static void injectSetFragmentInjector(
      BaseApplication instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.setFragmentInjector(fragmentInjector);
  }
}
