/*
 * Builds MainViewModel instances. create and the constructor only keep the two providers. Each get
 * pulls one VpnApi and one RxSingleSchedulers from them and passes both to newInstance, which
 * constructs a new view model.
 */
package com.example.vpn.viewModels.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import welsatro.me.omdbapi.api.RxSingleSchedulers;
import welsatro.me.sample.di.api.VpnApi;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<VpnApi> apiProvider;

  private final Provider<RxSingleSchedulers> rxSingleSchedulersProvider;

  public MainViewModel_Factory(Provider<VpnApi> apiProvider,
      Provider<RxSingleSchedulers> rxSingleSchedulersProvider) {
    this.apiProvider = apiProvider;
    this.rxSingleSchedulersProvider = rxSingleSchedulersProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(apiProvider.get(), rxSingleSchedulersProvider.get());
  }

  public static MainViewModel_Factory create(Provider<VpnApi> apiProvider,
      Provider<RxSingleSchedulers> rxSingleSchedulersProvider) {
    return new MainViewModel_Factory(apiProvider, rxSingleSchedulersProvider);
  }

  /**
   * Usable without providers when the caller already holds both dependencies.
   */
  public static MainViewModel newInstance(VpnApi api, RxSingleSchedulers rxSingleSchedulers) {
    return new MainViewModel(api, rxSingleSchedulers);
  }
}
