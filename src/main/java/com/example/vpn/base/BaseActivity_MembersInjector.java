package com.example.vpn.base;

import androidx.databinding.ViewDataBinding;

import com.example.vpn.utility.OmdbApiViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<D extends ViewDataBinding, V extends ActivityBaseViewModel<?>>
    implements MembersInjector<BaseActivity<D, V>> {
  private final Provider<OmdbApiViewModelFactory> omdpViewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<OmdbApiViewModelFactory> omdpViewModelFactoryProvider) {
    this.omdpViewModelFactoryProvider = omdpViewModelFactoryProvider;
  }

  public static <D extends ViewDataBinding, V extends ActivityBaseViewModel<?>>
      MembersInjector<BaseActivity<D, V>> create(
          Provider<OmdbApiViewModelFactory> omdpViewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<D, V>(omdpViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<D, V> instance) {
    injectSetOmdpViewModelFactory(instance, omdpViewModelFactoryProvider.get());
  }

  public static <D extends ViewDataBinding, V extends ActivityBaseViewModel<?>>
      void injectSetOmdpViewModelFactory(
          BaseActivity<D, V> instance, OmdbApiViewModelFactory omdpViewModelFactory) {
    instance.setOmdpViewModelFactory(omdpViewModelFactory);
  }
}
