/*
 * Registers how MainActivity receives its dependencies: a nested subcomponent whose factory is
 * bound into a map keyed by the activity class, so looking up MainActivity.class in that map
 * returns this factory.
 */
package welsatro.me.omdbapi.di.module;

import com.example.vpn.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the AndroidInjector factory for MainActivity
 * to the activity injector map.
 */
@Module(subcomponents = ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMainActivity$app_release {

  /**
   * The private constructor stops anyone from creating the module, since it only holds abstract
   * bindings.
   */
  private ActivityBindingModule_BindMainActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }

}
