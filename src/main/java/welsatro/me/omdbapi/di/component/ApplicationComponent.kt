/*
 * Declares the singleton graph built from ApiModule and RxModule, and how it is created.
 */
package welsatro.me.omdbapi.di.component

import com.example.vpn.base.BaseApplication
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import welsatro.me.omdbapi.module.ApiModule
import welsatro.me.omdbapi.module.RxModule

/**
 * The application graph; DaggerApplicationComponent is its generated implementation.
 */
@Singleton
@Component(modules = [ApiModule::class, RxModule::class])
interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: BaseApplication): Builder

        fun build(): ApplicationComponent
    }

    fun inject(application: BaseApplication)
}
