/*
 * Does the same wiring as for the main activity, but for ServerListActivity: the nested
 * subcomponent's factory goes into the activity injector map under the ServerListActivity.class
 * key, so injecting that activity goes through this subcomponent.
 */
package welsatro.me.omdbapi.di.module;

import com.example.vpn.activity.ServerListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindServerListActivity$app_release.ServerListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindServerListActivity$app_release {

  private ActivityBindingModule_BindServerListActivity$app_release() {
  }

  /**
   * The parameter's type selects what is bound, here the Factory declared below; its name plays no
   * part.
   */
  @Binds
  @IntoMap
  @ClassKey(ServerListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServerListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ServerListActivitySubcomponent extends AndroidInjector<ServerListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServerListActivity> {
    }
  }
}
