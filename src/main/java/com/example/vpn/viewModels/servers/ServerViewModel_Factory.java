/*
 * Produces ServerViewModel, which needs no dependencies: create always returns the single shared
 * INSTANCE, while get builds a new view model on each call.
 */
package com.example.vpn.viewModels.servers;

import dagger.internal.Factory;

public final class ServerViewModel_Factory implements Factory<ServerViewModel> {
  private static final ServerViewModel_Factory INSTANCE = new ServerViewModel_Factory();

  @Override
  public ServerViewModel get() {
    return newInstance();
  }

  public static ServerViewModel_Factory create() {
    return INSTANCE;
  }

  public static ServerViewModel newInstance() {
    return new ServerViewModel();
  }
}
