/*
 * Fills a ServerListActivity's injected members in two steps: first the view model factory
 * declared by BaseActivity, then the server adapter. Each injection calls get() on both providers
 * once, so the scope of their bindings decides whether instances are shared.
 */
package com.example.vpn.activity;

import com.example.vpn.adapter.ServerAdapter;
import com.example.vpn.base.BaseActivity_MembersInjector;
import com.example.vpn.utility.OmdbApiViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerListActivity_MembersInjector implements MembersInjector<ServerListActivity> {
  private final Provider<OmdbApiViewModelFactory> viewModelFactoryProvider;

  private final Provider<ServerAdapter> serverAdapterProvider;

  public ServerListActivity_MembersInjector(
      Provider<OmdbApiViewModelFactory> viewModelFactoryProvider,
      Provider<ServerAdapter> serverAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverAdapterProvider = serverAdapterProvider;
  }

  public static MembersInjector<ServerListActivity> create(
      Provider<OmdbApiViewModelFactory> viewModelFactoryProvider,
      Provider<ServerAdapter> serverAdapterProvider) {
    return new ServerListActivity_MembersInjector(
        viewModelFactoryProvider, serverAdapterProvider);
  }

  @Override
  public void injectMembers(ServerListActivity instance) {
    // The base class's member is set first, by delegating to BaseActivity's injector, so the
    // factory is in place before the subclass's own field.
    BaseActivity_MembersInjector.injectSetViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectServerAdapter(instance, serverAdapterProvider.get());
  }

  public static void injectServerAdapter(ServerListActivity instance, ServerAdapter serverAdapter) {
    // This is a direct field write, so serverAdapter must stay non-private and visible from this
    // package.
    instance.serverAdapter = serverAdapter;
  }
}
