/*
 * Wires the app's object graph. initialize creates cached network providers (Gson, an OkHttp
 * client, two Retrofit instances and two API clients) plus an Rx scheduler provider, and the
 * component shares them with per-activity subcomponents. inject(BaseApplication) gives the
 * application dispatching injectors whose map routes MainActivity and ServerListActivity to their
 * subcomponent factories. Each subcomponent builds a VpnApi provider from the shared API clients
 * and a MainViewModel provider on top of it, then injects a view model factory keyed by view model
 * class into its activity. Builder.build must be given the application first.
 */
package welsatro.me.omdbapi.di.component;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.example.vpn.MainActivity;
import com.example.vpn.activity.ServerListActivity;
import com.example.vpn.activity.ServerListActivity_MembersInjector;
import com.example.vpn.adapter.ServerAdapter;
import com.example.vpn.base.BaseActivity_MembersInjector;
import com.example.vpn.base.BaseApplication;
import com.example.vpn.base.BaseApplication_MembersInjector;
import com.example.vpn.utility.OmdbApiViewModelFactory;
import com.example.vpn.viewModels.main.MainViewModel;
import com.example.vpn.viewModels.main.MainViewModel_Factory;
import com.example.vpn.viewModels.servers.ServerViewModel;
import com.example.vpn.viewModels.servers.ServerViewModel_Factory;
import com.telvito.vpn.webServices.api.ExtraClient;
import com.telvito.vpn.webServices.api.RetroClient;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import welsatro.me.omdbapi.api.RxSingleSchedulers;
import welsatro.me.omdbapi.di.module.ActivityBindingModule_BindMainActivity$app_release;
import welsatro.me.omdbapi.di.module.ActivityBindingModule_BindServerListActivity$app_release;
import welsatro.me.omdbapi.module.ApiModule;
import welsatro.me.omdbapi.module.ApiModule_ProvideExtraApi$app_releaseFactory;
import welsatro.me.omdbapi.module.ApiModule_ProvideExtraRetrofit$app_releaseFactory;
import welsatro.me.omdbapi.module.ApiModule_ProvideGlassApi$app_releaseFactory;
import welsatro.me.omdbapi.module.ApiModule_ProvideGson$app_releaseFactory;
import welsatro.me.omdbapi.module.ApiModule_ProvideOkhttpClient$app_releaseFactory;
import welsatro.me.omdbapi.module.ApiModule_ProvideRetrofit$app_releaseFactory;
import welsatro.me.omdbapi.module.RxModule;
import welsatro.me.omdbapi.module.RxModule_ProvidesSchedulerFactory;
import welsatro.me.sample.di.api.VpnApi;
import welsatro.me.sample.di.api.VpnApi_Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned once, in initialize during construction, and read afterwards
   * by the subcomponents. The network and scheduler ones are wrapped in DoubleCheck, so each hands
   * out one shared instance.
   */
  private Provider<Retrofit> provideExtraRetrofit$app_releaseProvider;

  private Provider<OkHttpClient> provideOkhttpClient$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<RxSingleSchedulers> providesSchedulerProvider;

  private Provider<ExtraClient> provideExtraApi$app_releaseProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<RetroClient> provideGlassApi$app_releaseProvider;

  /**
   * Not cached: each get returns a new MainActivitySubcomponentFactory, which has no fields of its
   * own.
   */
  private Provider<ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;


  private Provider<ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent.Factory>
      serverListActivitySubcomponentFactoryProvider;

  /**
   * Private: instances come only from Builder.build, which supplies fresh modules.
   */
  private DaggerApplicationComponent(ApiModule apiModuleParam, RxModule rxModuleParam,
      BaseApplication applicationParam) {
    initialize(apiModuleParam, rxModuleParam, applicationParam);
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each activity class to the provider of its injector factory. The raw Provider casts let
   * the specific subcomponent factory providers fit the wildcard value type. A new map is built on
   * every call, sized for its two entries.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(ServerListActivity.class, (Provider) serverListActivitySubcomponentFactoryProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The empty map is for string-keyed bindings, of which this component has none.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Built from the same class-keyed map as the activity injector, so its entries are the two
    // activity classes.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private void initialize(final ApiModule apiModuleParam, final RxModule rxModuleParam,
      final BaseApplication applicationParam) {
    // The subcomponent factory providers read none of the fields assigned below, so their place in
    // this sequence does not matter.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.serverListActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent.Factory get() {
            return new ServerListActivitySubcomponentFactory();
          }
        };
    // Order matters here. Each factory create receives the current value of the provider fields it
    // depends on, so Gson and the OkHttp client must be assigned before both Retrofit providers,
    // and each Retrofit before the API client built on it; swapping them would pass null
    // providers. DoubleCheck makes each provider build its value on the first get and return that
    // same instance afterwards.
    this.provideGson$app_releaseProvider =
        DoubleCheck.provider(ApiModule_ProvideGson$app_releaseFactory.create(apiModuleParam));
    this.provideOkhttpClient$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkhttpClient$app_releaseFactory.create(apiModuleParam));
    this.provideRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofit$app_releaseFactory.create(
                apiModuleParam, provideGson$app_releaseProvider, provideOkhttpClient$app_releaseProvider));
    this.provideGlassApi$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGlassApi$app_releaseFactory.create(
                apiModuleParam, provideRetrofit$app_releaseProvider));
    // The second Retrofit reuses the same cached Gson and OkHttp client as the first, so both API
    // clients sit on one HTTP client.
    this.provideExtraRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideExtraRetrofit$app_releaseFactory.create(apiModuleParam,
                provideGson$app_releaseProvider, provideOkhttpClient$app_releaseProvider));
    this.provideExtraApi$app_releaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideExtraApi$app_releaseFactory.create(
                apiModuleParam, provideExtraRetrofit$app_releaseProvider));
    // Independent of the network chain; only the subcomponents' MainViewModel providers read it.
    this.providesSchedulerProvider =
        DoubleCheck.provider(RxModule_ProvidesSchedulerFactory.create(rxModuleParam));
  }

  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * Each call builds fresh dispatching injectors, each with a fresh class map, then sets them on
   * the application through its member injector. The same instance is returned.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectSetActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    BaseApplication_MembersInjector.injectSetFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Collects the one required input. ApiModule and RxModule cannot be set and are created new in
   * build.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private BaseApplication application;

    @Override
    public Builder application(BaseApplication application) {
      // Null is rejected here with an exception instead of failing later during injection.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws if application() was never called, so no component is built without its
      // application.
      Preconditions.checkBuilderRequirement(application, BaseApplication.class);
      return new DaggerApplicationComponent(new ApiModule(), new RxModule(), application);
    }
  }

  /**
   * Inner rather than static, so the subcomponents it creates can reach the parent's provider
   * fields.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent create(MainActivity activity) {
      // Rejects a null activity before any subcomponent state is built. The activity is passed on
      // but not stored.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class ServerListActivitySubcomponentFactory
      implements ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent create(ServerListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ServerListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-MainActivity graph. Its own providers are not cached, so each get on mainViewModelProvider
   * goes through MainViewModel_Factory.get and builds a new MainViewModel from the shared API
   * clients and scheduler.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent {
    private Provider<VpnApi> vpnApiProvider;
    private Provider<MainViewModel> mainViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    /**
     * Two entries keyed by view model class. MainViewModel comes from this subcomponent's
     * provider, while ServerViewModel uses the shared ServerViewModel_Factory instance, which
     * needs nothing from the graph.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(ServerViewModel.class, (Provider) ServerViewModel_Factory.create())

          .build();
    }

    private OmdbApiViewModelFactory getOmdbApiViewModelFactory() {
      return new OmdbApiViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MainActivity activity) {
      // Both inputs are the parent's DoubleCheck providers, so whatever VpnApi_Factory pulls from
      // them is the same pair of client instances across all subcomponents.
      this.vpnApiProvider = VpnApi_Factory.create(
          DaggerApplicationComponent.this.provideGlassApi$app_releaseProvider,
          DaggerApplicationComponent.this.provideExtraApi$app_releaseProvider);
      // Must follow the line above, because MainViewModel_Factory.create captures the current
      // value of vpnApiProvider.
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              vpnApiProvider, DaggerApplicationComponent.this.providesSchedulerProvider);

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Each injection hands the activity a new OmdbApiViewModelFactory backed by a freshly built
      // map.
      BaseActivity_MembersInjector.injectSetViewModelFactory(
          instance, getOmdbApiViewModelFactory());
      return instance;
    }
  }

  /**
   * Same graph as the MainActivity subcomponent, except that it also injects a ServerAdapter.
   */
  private final class ServerListActivitySubcomponentImpl
      implements ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent {
    private Provider<VpnApi> vpnApiProvider;
    private Provider<MainViewModel> mainViewModelProvider;

    private ServerListActivitySubcomponentImpl(ServerListActivity activity) {
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel(
    ) {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(ServerViewModel.class, (Provider) ServerViewModel_Factory.create())
          .build();
    }

    private OmdbApiViewModelFactory getOmdbApiViewModelFactory() {
      return new OmdbApiViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ServerListActivity activity) {
      // As in the MainActivity subcomponent, vpnApiProvider has to be assigned before
      // mainViewModelProvider captures it.
      this.vpnApiProvider = VpnApi_Factory.create(
          DaggerApplicationComponent.this.provideGlassApi$app_releaseProvider,
          DaggerApplicationComponent.this.provideExtraApi$app_releaseProvider);
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              vpnApiProvider, DaggerApplicationComponent.this.providesSchedulerProvider);

    }

    @Override
    public void inject(ServerListActivity serverListActivity) {
      injectServerListActivity(serverListActivity);
    }

    private ServerListActivity injectServerListActivity(ServerListActivity instance) {
      BaseActivity_MembersInjector.injectSetViewModelFactory(
          instance, getOmdbApiViewModelFactory());
      // A new ServerAdapter is created on every injection, with no dependencies taken from the
      // graph, so activities do not share one.
      ServerListActivity_MembersInjector.injectServerAdapter(instance, new ServerAdapter());
      return instance;
    }
  }
}
