/*
 * Sets the view model factory on any BaseActivity, whatever its binding and view model types.
 * Subclass injectors, such as ServerListActivity's, call the static injectSetViewModelFactory
 * directly instead of creating this injector.
 */
package com.example.vpn.base;

import androidx.databinding.ViewDataBinding;

import com.example.vpn.utility.OmdbApiViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<D extends ViewDataBinding, V extends ActivityBaseViewModel<?>>
    implements MembersInjector<BaseActivity<D, V>> {
  private final Provider<OmdbApiViewModelFactory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<OmdbApiViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <D extends ViewDataBinding, V extends ActivityBaseViewModel<?>>
      MembersInjector<BaseActivity<D, V>> create(
          Provider<OmdbApiViewModelFactory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<D, V>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<D, V> instance) {
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <D extends ViewDataBinding, V extends ActivityBaseViewModel<?>>
      void injectSetViewModelFactory(
          BaseActivity<D, V> instance, OmdbApiViewModelFactory viewModelFactory) {
    // Goes through the setter rather than the field, so the setter's own code runs on injection;
    // each injectMembers call passes a fresh get() from the provider.
    instance.setViewModelFactory(viewModelFactory);
  }
}
